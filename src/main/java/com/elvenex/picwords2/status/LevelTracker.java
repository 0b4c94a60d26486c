/*
 * Saved record of one level attempt: the constructor sets the level, language and starting
 * credits, and callers fill in the remaining counters, credits and duration.
 */
package com.elvenex.picwords2.status;

import com.jalbevio.commons.localization.Language;
import com.jalbevio.commons.server.SerializedClass;

@SerializedClass
public class LevelTracker {

    public int level;
    public Language language;
    public int startCredits, endCredits;
    public int restarts;
    public int hintsUsed, creditsUsed;
    public float duration;

    public LevelTracker(int level, Language language, int currentCredits) {
        super();
        this.level = level;
        this.language = language;
        this.startCredits = currentCredits;
    }

    public LevelTracker() {}
}
