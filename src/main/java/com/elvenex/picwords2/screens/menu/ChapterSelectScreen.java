package com.elvenex.picwords2.screens.menu;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.DefaultPool;
import com.badlogic.gdx.utils.Pool;
import com.elvenex.picwords2.level.ChapterManager;
import com.elvenex.picwords2.level.LevelManager;
import com.elvenex.picwords2.screens.BackgroundScreen;
import com.elvenex.picwords2.status.LevelProgress;
import com.elvenex.picwords2.status.PlayerStatus;
import com.jalbevio.commons.screens.ScreenManager;
import com.jalbevio.commons.screens.Transition;

import unnamed.GenericFunctionHelper;
import unnamed.UiCallback;

/**
 * Table of the chapters, 3 levels each; an open chapter leads to its levels. It refreshes when
 * the player's level progress changes (UiCallback case 0).
 */
public class ChapterSelectScreen extends BackgroundScreen {
    /**
     * Also the layout divisor: a row holds COLUMNS cells, and the width is split into COLUMNS + 1
     * cell sizes.
     */
    private static final int COLUMNS = 3;

    /**
     * Cells are reused across refreshes. Their reset on free clears their listeners, so each
     * refresh leaves exactly one click listener per cell.
     */
    private final Pool<ChapterTableCell> cellPool = new DefaultPool<ChapterTableCell>(new GenericFunctionHelper(0));
    private final Array<ChapterTableCell> cells = new Array<ChapterTableCell>();
    private int currentLevel = 1;

    /**
     * Target of the listener registered in setupStage. It rebuilds so that newly reached chapters
     * open while the screen stays alive.
     */
    public static void onLevelProgress(ChapterSelectScreen screen, LevelProgress progress) {
        screen.currentLevel = progress.level();
        screen.refresh();
    }

    @Override
    public void setupStage() {
        super.setupStage();
        // Read before listening, so the table is right even if no change event ever arrives.
        currentLevel = PlayerStatus.getInstance().getLevelProgress().level();
        PlayerStatus.getInstance().listenForLevelProgressChanged(new UiCallback(this, 0));
    }

    @Override
    public void willShow() {
        refresh();
        super.willShow();
    }

    /** Rebuilds the cells for all chapters of the current level set. */
    public void refresh() {
        // Cells leave the stage before they go back to the pool, so a cell is detached before it
        // can be handed out again.
        for (ChapterTableCell cell : cells) cell.remove();
        cellPool.freeAll(cells);
        cells.clear();
        int levelCount = LevelManager.getInstance().getCurrentLevelSet().getLevelCount();
        // The chapter of the last level is the number of chapters.
        int chapterCount = ChapterManager.getInstance().getChapterForLevel(levelCount);
        for (int chapter = 1; chapter <= chapterCount; chapter++) {
            final ChapterTableCell cell = cellPool.obtain();
            cell.setChapter(chapter, currentLevel);
            cell.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    LevelSelectScreen screen = ScreenManager.getInstance().push(LevelSelectScreen.class, Transition.SWIPE);
                    screen.setChapter(cell.chapter);
                }
            });
            cells.add(cell);
            addActor(cell);
        }
        layout();
    }

    public Array<ChapterTableCell> getCells() {
        return cells;
    }

    @Override
    public void layout(int width, int height) {
        super.layout(width, height);
        // COLUMNS cells and COLUMNS + 1 gaps fill the width exactly: width 1080 gives size 270 and
        // gap 67.5, and 3 × 270 + 4 × 67.5 = 1080.
        float size = width / (COLUMNS + 1f);
        float gap = size / (COLUMNS + 1f);
        for (int i = 0; i < cells.size; i++) {
            ChapterTableCell cell = cells.get(i);
            int column = i % COLUMNS, row = i / COLUMNS;
            // Rows go downward from 85% of the height; row 0's bottom edge is one cell plus one
            // gap below that line.
            cell.setBounds(gap + column * (size + gap), height * 0.85f - (row + 1) * (size + gap), size, size);
        }
    }
}
