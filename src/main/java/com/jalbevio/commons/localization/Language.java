package com.jalbevio.commons.localization;

/**
 * The languages of the game, each with its ISO 639-1 code and the (lower case) letters its words
 * are made of. The alphabet gives the random letters of a letter pool and the extra font glyphs.
 */
public enum Language {
    /**
     * fromLanguageCode returns the first match in this order, so every code must be unique.
     */
    EN("en", "abcdefghijklmnopqrstuvwxyz"),
    DE("de", "abcdefghijklmnopqrstuvwxyz\u00e4\u00f6\u00fc\u00df"),
    ES("es", "abcdefghijklmn\u00f1opqrstuvwxyz"),
    FR("fr", "abcdefghijklmnopqrstuvwxyz"),
    IT("it", "abcdefghijklmnopqrstuvwxyz"),
    PT("pt", "abcdefghijklmnopqrstuvwxyz\u00e7"),
    NL("nl", "abcdefghijklmnopqrstuvwxyz"),
    PL("pl", "a\u0105bc\u0107de\u0119fghijkl\u0142mn\u0144o\u00f3prs\u015btuwyz\u017a\u017c"),
    TR("tr", "abc\u00e7defg\u011fh\u0131ijklmno\u00f6prs\u015ftu\u00fcvyz"),
    RU("ru", "\u0430\u0431\u0432\u0433\u0434\u0435\u0451\u0436\u0437\u0438\u0439\u043a\u043b\u043c\u043d\u043e\u043f\u0440\u0441\u0442\u0443\u0444\u0445\u0446\u0447\u0448\u0449\u044a\u044b\u044c\u044d\u044e\u044f");

    /**
     * Lower case two-letter code, matched against the device's Locale.getLanguage() at start.
     */
    private final String code;
    /**
     * Every letter is one char, so the length is the letter count, e.g. 26 for EN.
     */
    private final String alphabet;

    Language(String code, String alphabet) {
        this.code = code;
        this.alphabet = alphabet;
    }

    /** The ISO 639-1 code, e.g. "en". */
    public String getCode() {
        return code;
    }

    public String getAlphabet() {
        return alphabet;
    }

    /** The language of the code (case ignored), or null if the game has none for it. */
    public static Language fromLanguageCode(String code) {
        if (code == null) return null;
        for (Language language : values()) {
            // Only a bare language code matches: "EN" gives EN, but "en_US" or "en-US" give null.
            if (language.code.equalsIgnoreCase(code)) return language;
        }
        return null;
    }
}
