package com.elvenex.picwords2.screens.game;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.elvenex.picwords2.level.ChapterManager;
import com.jalbevio.commons.scene.BaseWidgetGroup;
import com.jalbevio.commons.scene.Image;
import com.jalbevio.commons.scene.Label;

import unnamed.ActionRunnable;

/**
 * The game screen's chapter progress: the chapter's image, the level number and one mark per level
 * of the chapter, filled for the levels done.
 */
public class LevelProgressBar extends BaseWidgetGroup {

    public final GameManager gameManager;
    public final Image chapterImage = new Image("fill");
    public final Label levelLabel = new Label("", Align.center, Color.WHITE);
    private final Image[] marks = new Image[ChapterManager.LEVELS_PER_CHAPTER];
    private int level = 1;
    private int completedInChapter;

    public LevelProgressBar(GameManager gameManager) {
        super();
        this.gameManager = gameManager;
        addActor(chapterImage);
        addActor(levelLabel);
        for (int i = 0; i < marks.length; ++i) {
            marks[i] = new Image("fill");
            addActor(marks[i]);
        }
    }

    /** Shows a level: its chapter image and the levels of the chapter before it as done. */
    public void setLevel(int level) {
        this.level = level;
        final ChapterManager chapters = ChapterManager.getInstance();
        final int chapter = chapters.getChapterForLevel(level);
        // This counts the chapter's levels before this one: if the chapter starts at 21, level 23
        // fills 2 marks.
        completedInChapter = level - chapters.getFirstLevel(chapter);
        new ActionRunnable(this, chapter, 2).run();
        levelLabel.setText("game.level");
        levelLabel.updateTextArgs(new Object[]{level});
        updateMarks();
    }

    /**
     * Marks the shown level as done (the level end, ActionRunnable case 0, before the player's
     * progress advances); the game manager then ends the level on screen.
     */
    public void completeLevel() {
        // The cap keeps the index below in range; after the increment the count is at least 1.
        completedInChapter = Math.min(marks.length, completedInChapter + 1);
        updateMarks();
        final Image mark = marks[completedInChapter - 1];
        // With a centred origin the pulse scales around the mark's middle.
        mark.setOrigin(Align.center);
        mark.addAction(Actions.sequence(Actions.scaleTo(1.4f, 1.4f, 0.2f), Actions.scaleTo(1f, 1f, 0.2f)));
        gameManager.onLevelCompleted();
    }

    public int getLevel() {
        return level;
    }

    public int getCompletedInChapter() {
        return completedInChapter;
    }

    private void updateMarks() {
        for (int i = 0; i < marks.length; ++i)
            marks[i].setColor(i < completedInChapter ? LevelWinSection.HIGHLIGHT_COLOR : Color.GRAY);
    }

    @Override
    public void layout() {
        final float h = getHeight();
        chapterImage.setSizeX(h, h);
        chapterImage.setPositionX(h / 2f, h / 2f, Align.center);
        levelLabel.setPositionX(h * 1.2f, h * 0.7f, Align.left);
        // The marks share the width left after the chapter image (h) and the gaps, starting at
        // 1.2h.
        final float markWidth = (getWidth() - h * 1.3f) / marks.length;
        for (int i = 0; i < marks.length; ++i) {
            marks[i].setSizeX(markWidth * 0.9f, h * 0.2f);
            marks[i].setPositionX(h * 1.2f + markWidth * (i + 0.5f), h * 0.25f, Align.center);
        }
    }
}
