package com.jalbevio.commons.localization;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.PropertiesUtils;
import com.jalbevio.commons.storage.StorageManager;
import com.jalbevio.commons.util.ThreadUtils;

import org.robovm.pods.Log;

import java.io.IOException;
import java.io.Reader;
import java.util.Locale;

import unnamed.MultiTaskRunnable2;
import unnamed.MultiTaskRunnable3;

/**
 * The current language and its texts. The texts of a language are read from
 * {@code <base>_<code>.properties} beside the base file given to {@link #create(FileHandle)}
 * (e.g. {@code loc/text_en.properties}); a language without its own file uses the English one.
 * The chosen language is kept in the preferences under "language".
 */
public class Localization {
    private static final String TAG = "Localization";
    private static final String EXTENSION = ".properties";

    private static Localization instance;

    /**
     * The current language: null until the game sets one at its start (setLanguage), so that
     * EventManager.runOrQueue holds actions until then.
     */
    public Language language;
    /** The language chosen before, or the device's: the one getLanguage gives until one is set. */
    private final Language initialLanguage;
    /** The locale texts are formatted and cased with. */
    public Locale locale = Locale.ENGLISH;
    /** The texts of the current language by key; null until {@link #create(FileHandle)}. */
    public ObjectMap<String, String> strings;
    /** The device's country, lower case ISO 3166 (e.g. "de"). */
    public String countryCode;
    /** Told about every language change, in the order they were added. */
    public final Array<Localizable> listeners = new Array<>();

    private FileHandle baseFile;

    private Localization() {
        // A stored choice wins over the device language. A device language the game lacks falls
        // back to English, e.g. "ja" gives EN.
        Language stored = StorageManager.getInstance().preferences.get("language", Language.class, null);
        if (stored == null) {
            stored = Language.fromLanguageCode(Locale.getDefault().getLanguage());
        }
        initialLanguage = stored != null ? stored : Language.EN;
        // Turkish gets its own locale because its dotted and dotless i change upper and lower
        // casing. Every other language uses English.
        locale = initialLanguage == Language.TR ? new Locale("tr") : Locale.ENGLISH;
    }

    public static Localization getInstance() {
        if (instance == null) {
            instance = new Localization();
        }
        return instance;
    }

    /** Sets where the texts are read from and reads those of the current language. */
    public void create(FileHandle baseFile) {
        this.baseFile = baseFile;
        // Read for getLanguage(), which is the initial language while none has been set yet.
        strings = readStrings(getLanguage());
    }

    public void addListener(Localizable listener) {
        // Compared by identity, so adding the same object again keeps one entry and it is told
        // only once.
        if (!listeners.contains(listener, true)) {
            listeners.add(listener);
        }
    }

    public Language getLanguage() {
        return language != null ? language : initialLanguage;
    }

    public void setCountry(String countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * Makes the language the current one, stores the choice, and tells every listener, even if
     * the language did not change.
     *
     * @param post true to do it on the game thread before the next frame, false to do it now
     */
    public void setLanguage(Language language, boolean post) {
        // stored, locale set, texts reloaded if loaded (MultiTaskRunnable3 case 27)
        Runnable change = new MultiTaskRunnable3(language, 27);
        if (post) {
            // When posted, the change is not done when this returns.
            ThreadUtils.postRunnable(change);
        } else {
            change.run();
        }
    }

    /**
     * Reads the texts of the language (again only if it changed) and tells the listeners.
     */
    public void loadLanguage(Language language, boolean changed) {
        // Also reads when nothing was loaded yet, even if the language did not change.
        if (changed || strings == null) {
            strings = readStrings(getLanguage());
        }
        // every listener is told (MultiTaskRunnable2 case 11)
        new MultiTaskRunnable2(11, this, language).run();
    }

    private ObjectMap<String, String> readStrings(Language language) {
        ObjectMap<String, String> texts = new ObjectMap<>();
        // Before create there is no file to read, so an empty map makes every key missing rather
        // than failing on null.
        if (baseFile == null) return texts;
        FileHandle file = textFile(language);
        // The fallback is English only; if English is missing too, the map stays empty.
        if (!file.exists() && language != Language.EN) {
            Log.warn(TAG, "No texts for " + language + ", using English");
            file = textFile(Language.EN);
        }
        if (!file.exists()) {
            Log.error(TAG, "No texts at " + file.path());
            return texts;
        }
        // Read as UTF-8, so non-Latin texts load correctly whatever the platform default charset
        // is.
        try (Reader reader = file.reader("UTF-8")) {
            PropertiesUtils.load(texts, reader);
        } catch (IOException e) {
            // Entries read before the failure stay in the map.
            Log.error(TAG, "Failed to read " + file.path(), e);
        }
        return texts;
    }

    private FileHandle textFile(Language language) {
        // Example: base loc/text and PL give loc/text_pl.properties in the same folder.
        return baseFile.sibling(baseFile.name() + "_" + language.getCode() + EXTENSION);
    }
}
