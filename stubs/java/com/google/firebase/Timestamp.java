// Stand-in for Firebase's Timestamp; plain, never run by the game.
package com.google.firebase;

import java.util.Date;

public class Timestamp {
    /**
     * Ignores the date, unlike Firebase's Timestamp, which keeps its seconds and nanoseconds.
     */
    public Timestamp(Date date) {
    }
}
