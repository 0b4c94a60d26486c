package com.elvenex.picwords2.screens.game;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.elvenex.picwords2.level.ChapterManager;
import com.elvenex.picwords2.scene.UnlockButton;
import com.jalbevio.commons.scene.Image;
import com.jalbevio.commons.scene.Label;
import com.jalbevio.commons.screens.AbstractScreen;
import com.jalbevio.commons.screens.ScreenManager;
import com.jalbevio.commons.screens.Transition;

import org.robovm.pods.Callback3;

/**
 * Shown when the next level is in a chapter still to unlock (RemoteConfig.chaptersToUnlock): the
 * chapter's image and the tasks that unlock it (watch a video, invite friends, connect).
 */
public class ChapterUnlockScreen extends AbstractScreen {

    private int chapter;
    private Image chapterImage;
    private Label title;
    private final Array<UnlockButton> buttons = new Array<UnlockButton>();

    public ChapterUnlockScreen() {
        super();
    }

    @Override
    public void setupStage() {
        chapterImage = new Image("fill");
        title = new Label("", Align.center, Color.WHITE);
        addActors(chapterImage, title);
        // One callback serves all three buttons. Any single success opens the chapter, and a
        // failure changes nothing.
        final Callback3<UnlockButton, Boolean, Integer> result = new Callback3<UnlockButton, Boolean, Integer>() {
            @Override
            public void a(UnlockButton button, Boolean success, Integer reward) {
                if (success)
                    unlock();
            }
        };
        for (UnlockButton.UnlockTask task : new UnlockButton.UnlockTask[] {UnlockButton.UnlockTask.Video,
                UnlockButton.UnlockTask.Invite, UnlockButton.UnlockTask.Connect}) {
            final UnlockButton button = new UnlockButton(task, null, false, result, task == UnlockButton.UnlockTask.Video);
            buttons.add(button);
            addActor(button);
        }
    }

    /** Shows the chapter to unlock. */
    public void setChapter(int chapter) {
        this.chapter = chapter;
        // setupStage must have run first, since the image and title are created there.
        chapterImage.setDrawable(ChapterManager.getInstance().getChapterDrawable(chapter));
        title.setText("chapter.unlock.title");
        // The chapter number fills the title's text argument.
        title.updateTextArgs(new Object[]{chapter});
    }

    public int getChapter() {
        return chapter;
    }

    /** A task was done: the chapter opens and its first level starts. */
    private void unlock() {
        // Unlocked before loading, since this screen is shown for a current level whose chapter is
        // still locked.
        ChapterManager.getInstance().unlockChapter(chapter);
        GameScreen screen = (GameScreen) ScreenManager.getInstance().push(GameScreen.class, Transition.FADE);
        screen.loadCurrentLevel();
    }

    @Override
    public void layout(int width, int height) {
        // A square, half the screen width on each side.
        chapterImage.setSizeX(width * 0.5f, width * 0.5f);
        chapterImage.setPositionX(width / 2f, height * 0.72f, Align.center);
        title.setPositionX(width / 2f, height * 0.5f, Align.center);
        for (int i = 0; i < buttons.size; ++i) {
            buttons.get(i).setSizeX(width * 0.8f, height * 0.09f);
            // Buttons stack downward, 0.11 of the height apart. At height 1000 their centres are
            // at 380, 270 and 160.
            buttons.get(i).setPositionX(width / 2f, height * (0.38f - i * 0.11f), Align.center);
        }
    }
}
