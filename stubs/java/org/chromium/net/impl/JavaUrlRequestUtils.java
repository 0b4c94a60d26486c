// Stand-in for Cronet's JavaUrlRequestUtils; plain, never run by the game.
package org.chromium.net.impl;

import java.io.IOException;

public class JavaUrlRequestUtils {
    public interface CheckedRunnable {
        void run_2() throws IOException;
    }
}
