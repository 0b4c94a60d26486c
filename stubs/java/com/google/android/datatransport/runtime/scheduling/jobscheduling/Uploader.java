// Stand-in for datatransport's Uploader (R8 names); plain, never run by the game.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public class Uploader {
    public Store i;

    public interface Store {
        void a();
    }
}
