package com.elvenex.picwords2.screens.menu;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Align;
import com.elvenex.picwords2.level.ChapterManager;
import com.jalbevio.commons.scene.Label;

/**
 * One chapter in the chapter table: its number and its image (the photo of its first level); a
 * chapter is open once the player has reached its first level and it is not a chapter still to
 * unlock. Pooled (GenericFunctionHelper supplies new cells).
 */
public class ChapterTableCell extends TableRowNumber {
    public final Label label = new Label(null, Align.center, Color.WHITE);
    public int chapter;
    public boolean locked;

    /** Whether a chapter is open for a player at currentLevel. */
    public static boolean isOpen(int chapter, int currentLevel, boolean chapterLocked) {
        return !chapterLocked && ChapterManager.getInstance().getFirstLevel(chapter) <= currentLevel;
    }

    public ChapterTableCell() {
        addActor(label);
    }

    public void setChapter(int chapter, int currentLevel) {
        ChapterManager chapters = ChapterManager.getInstance();
        this.chapter = chapter;
        this.locked = !isOpen(chapter, currentLevel, chapters.isLocked(chapter));
        this.text = String.valueOf(chapter);
        label.setText(text);
        // Locked cells show the disabled button. Open ones show the chapter image, or the blue
        // button when there is none.
        if (locked || chapters.getChapterDrawable(chapter) == null)
            setBackground(locked ? "button-disabled" : "button-blue");
        else
            setBackground(chapters.getChapterDrawable(chapter));
        // A disabled cell takes no touches, so its click listener never opens the level screen.
        setTouchable(locked ? Touchable.disabled : Touchable.enabled);
    }

    @Override
    public void layout() {
        label.setBounds(0, 0, getWidth(), getHeight());
    }

    @Override
    public void reset() {
        super.reset();
        // Each refresh adds a new listener; clearing here keeps a reused cell from firing old
        // ones.
        clearListeners();
        chapter = 0;
        locked = false;
    }
}
