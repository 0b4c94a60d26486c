package com.elvenex.picwords2.level;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;
import com.jalbevio.commons.localization.Language;

import org.robovm.pods.Log;

import java.util.Locale;

/**
 * All levels of one language, read from {@code levels/DEFAULT/levels_<language code>.txt}: one
 * level a line, its words separated by commas; empty lines and lines starting with '#' are skipped.
 * The n-th level line is level number n, whose photo is {@code levels/photos/<n>.png}.
 */
public class LevelSet {

    private static final String TAG = "LevelSet";
    public static final String LEVELS_PATH = "levels/DEFAULT/levels_";
    public static final String PHOTO_PATH = "levels/photos/";

    public final Language language;
    private final Array<Level> levels = new Array<Level>();

    public LevelSet(Language language) {
        this.language = language;
    }

    public Level getLevel(int index) {
        return index >= 0 && index < levels.size ? levels.get(index) : null;
    }

    public int getLevelCount() {
        return levels.size;
    }

    public void read() {
        // Cleared first, so reading again does not add the levels twice. A missing file leaves the
        // set empty.
        levels.clear();
        FileHandle file = Gdx.files.internal(LEVELS_PATH + language.getCode().toLowerCase() + ".txt");
        if (!file.exists()) {
            Log.error(TAG, "No levels for language " + language + ": " + file.path());
            return;
        }
        // Splits on both LF and CRLF line ends.
        for (String line : file.readString("UTF-8").split("\r?\n")) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#"))
                continue;
            // split drops trailing empty strings: "a,b," gives two words, and "a,,b" gives three,
            // one of them empty.
            String[] words = line.split(",");
            for (int i = 0; i < words.length; ++i)
                words[i] = words[i].trim().toUpperCase(new Locale(language.getCode()));
            // Numbers count only the lines kept, so a comment line takes no number.
            levels.add(new Level(levels.size + 1, words));
        }
    }
}
