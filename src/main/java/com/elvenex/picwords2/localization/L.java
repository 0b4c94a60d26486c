package com.elvenex.picwords2.localization;

import com.jalbevio.commons.localization.CL;

/**
 * The game's texts: the current language's text of a key, the key itself if there is none.
 */
public final class L {

    private L() {
    }

    /**
     * Goes through CL, so texts follow the commons localization's current language.
     */
    public static String get(String key) {
        return CL.loc(key);
    }

    /** The text of the key with the arguments filled in (String.format). */
    public static String format(String key, Object... args) {
        return CL.loc(key, args);
    }
}
