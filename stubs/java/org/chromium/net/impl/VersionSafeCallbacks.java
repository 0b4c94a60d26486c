// Stand-in for Cronet's VersionSafeCallbacks; plain, never run by the game.
package org.chromium.net.impl;

import java.io.IOException;

public class VersionSafeCallbacks {
    public static class UploadDataProviderWrapper {
        /**
         * Closes nothing; the real wrapper closes the provider it wraps.
         */
        public void close() throws IOException {
        }
    }

    public static class UrlRequestStatusListener {
        public void onStatus(int status) {
        }
    }
}
