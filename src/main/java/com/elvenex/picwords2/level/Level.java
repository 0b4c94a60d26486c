package com.elvenex.picwords2.level;

/**
 * One level of a level set: the words that describe its photo, in the order of the level file.
 */
public class Level {

    /** Number of the level in its level file, counted from 1 (the "original" level number). */
    private final int number;
    private final String[] words;

    public Level(int number, String[] words) {
        this.number = number;
        this.words = words;
    }

    public int getNumber() {
        return number;
    }

    /** Path of the level's photo, shared by all languages. */
    public String getPhotoPath() {
        // Number 7 gives levels/photos/7.png.
        return LevelSet.PHOTO_PATH + number + ".png";
    }

    public String getWord(int index) {
        // Null past the last word.
        return index < words.length ? words[index] : null;
    }

    public String[] getWords() {
        // Returns the array itself, not a copy.
        return words;
    }
}
