// Stand-in for Facebook's FileDownloadTask (R8 names); plain, never run by the game.
package com.facebook.appevents.internal;

import java.io.File;

public class FileDownloadTask {
    public interface Callback {
        void c(File file);
    }
}
