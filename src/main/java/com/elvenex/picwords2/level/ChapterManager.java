package com.elvenex.picwords2.level;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.IntMap;
import com.elvenex.picwords2.RemoteConfig;
import com.jalbevio.commons.storage.Storage;
import com.jalbevio.commons.storage.StorageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Groups the player's levels into chapters (numbered from 1) and locks the chapters that the
 * remote config lists in chaptersToUnlock until they are unlocked; stored under its class name.
 */
public class ChapterManager extends Storage<ChapterManager> {

    /**
     * Changing this moves levels into other chapters, and with them the meaning of the chapter
     * numbers in the remote config's chaptersToUnlock.
     */
    public static final int LEVELS_PER_CHAPTER = 3;

    private static ChapterManager instance;

    public static ChapterManager getInstance() {
        if (instance == null)
            instance = StorageManager.getInstance().load(ChapterManager.class, ChapterManager.class.getName());
        return instance;
    }

    private final List<Integer> unlockedChapters = new ArrayList<Integer>();
    /**
     * Not stored. A texture is made once per chapter and kept for the rest of the run.
     */
    private final transient IntMap<Drawable> chapterDrawables = new IntMap<Drawable>();

    private ChapterManager() {
    }

    /** A level can be played unless its chapter is one to unlock that is still locked. */
    public boolean canPlayLevel(int levelNr) {
        return !isLocked(getChapterForLevel(levelNr));
    }

    /** The chapter's image: the photo of its first level, or null if that level has none. */
    public Drawable getChapterDrawable(int chapter) {
        Drawable drawable = chapterDrawables.get(chapter);
        if (drawable == null) {
            // The level goes through LevelManager's order, so the image is of the first level the
            // player meets in the chapter.
            Level level = LevelManager.getInstance().getLevel(getFirstLevel(chapter));
            // A missing photo is not cached, so it is looked for again on the next call.
            if (level == null || !Gdx.files.internal(level.getPhotoPath()).exists())
                return null;
            drawable = new TextureRegionDrawable(new Texture(Gdx.files.internal(level.getPhotoPath())));
            chapterDrawables.put(chapter, drawable);
        }
        return drawable;
    }

    public int getChapterForLevel(int levelNr) {
        // Levels 1-3 are chapter 1 and level 4 is chapter 2; numbers below 1 count as level 1.
        return (Math.max(levelNr, 1) - 1) / LEVELS_PER_CHAPTER + 1;
    }

    /** The player's level number that starts the chapter. */
    public int getFirstLevel(int chapter) {
        // Chapter 2 starts at level 4.
        return (chapter - 1) * LEVELS_PER_CHAPTER + 1;
    }

    public boolean isLocked(int chapter) {
        // Only chapters listed in the remote config can be locked. An unlocked chapter stays in
        // unlockedChapters even if the config drops it.
        for (int toUnlock : RemoteConfig.getInstance().getChaptersToUnlock()) {
            if (toUnlock == chapter)
                return !unlockedChapters.contains(chapter);
        }
        return false;
    }

    public void reset() {
        unlockedChapters.clear();
        store();
    }

    public void unlockChapter(int chapter) {
        // A chapter is listed once, and storage is written only on a change.
        if (!unlockedChapters.contains(chapter)) {
            unlockedChapters.add(chapter);
            store();
        }
    }
}
