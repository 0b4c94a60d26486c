// Stand-in for a Cronet callback (R8 name); plain, never run by the game.
package org.chromium.net.impl;

public class f implements Runnable {
    @Override
    public void run() {
    }
}
