package com.elvenex.picwords2.screens.menu;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.DefaultPool;
import com.badlogic.gdx.utils.Pool;
import com.elvenex.picwords2.level.ChapterManager;
import com.elvenex.picwords2.level.LevelManager;
import com.elvenex.picwords2.screens.BackgroundScreen;
import com.elvenex.picwords2.screens.game.GameScreen;
import com.elvenex.picwords2.status.PlayerStatus;
import com.jalbevio.commons.screens.ScreenManager;
import com.jalbevio.commons.screens.Transition;

import unnamed.MultiCallback;

/**
 * The levels of one chapter: played levels can be replayed, the current level is played, later
 * ones are locked (LevelTableCell.stateOf).
 */
public class LevelSelectScreen extends BackgroundScreen {
    private final Pool<LevelTableCell> cellPool = new DefaultPool<LevelTableCell>(new MultiCallback(0));
    private final Array<LevelTableCell> cells = new Array<LevelTableCell>();
    private int chapter = 1;

    /**
     * Rebuilds at once, so the cells match the new chapter even before willShow.
     */
    public void setChapter(int chapter) {
        this.chapter = chapter;
        refresh();
    }

    /** Rebuilds the cells of the chapter's levels for the player's current level. */
    public void refresh() {
        for (LevelTableCell cell : cells) cell.remove();
        cellPool.freeAll(cells);
        cells.clear();
        ChapterManager chapters = ChapterManager.getInstance();
        // Read on every refresh, so coming back from a game through willShow shows the progress
        // made there.
        int currentLevel = PlayerStatus.getInstance().getLevelProgress().level();
        int levelCount = LevelManager.getInstance().getCurrentLevelSet().getLevelCount();
        int first = chapters.getFirstLevel(chapter);
        boolean locked = chapters.isLocked(chapter);
        // The last chapter may hold fewer cells, because the loop also stops at the set's level
        // count.
        for (int levelNr = first; levelNr < first + ChapterManager.LEVELS_PER_CHAPTER && levelNr <= levelCount; levelNr++) {
            final LevelTableCell cell = cellPool.obtain();
            cell.setLevel(levelNr, currentLevel, locked);
            cell.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    play(cell);
                }
            });
            cells.add(cell);
            addActor(cell);
        }
        layout();
    }

    private void play(LevelTableCell cell) {
        // A locked level never starts, even if a click reaches its cell.
        if (cell.state == LevelTableCell.State.LOCKED) return;
        // The game screen is pushed first, then told which level to load.
        GameScreen screen = ScreenManager.getInstance().push(GameScreen.class, Transition.FADE);
        if (cell.state == LevelTableCell.State.CURRENT) screen.loadCurrentLevel();
        else screen.replayLevel(cell.levelNr);
    }

    public Array<LevelTableCell> getCells() {
        return cells;
    }

    @Override
    public void willShow() {
        refresh();
        super.willShow();
    }

    @Override
    public void layout(int width, int height) {
        super.layout(width, height);
        // As on the chapter screen, N cells and N + 1 gaps fill the width exactly: N·W/(N+1) +
        // (N+1)·W/(N+1)² = W.
        float size = width / (ChapterManager.LEVELS_PER_CHAPTER + 1f);
        float gap = size / (ChapterManager.LEVELS_PER_CHAPTER + 1f);
        // All cells sit in one row whose bottom edge is at half the height.
        for (int i = 0; i < cells.size; i++)
            cells.get(i).setBounds(gap + i * (size + gap), height * 0.5f, size, size);
    }
}
