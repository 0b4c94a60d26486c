// Stand-in for Facebook's codeless ViewIndexer indexing task; plain, never run by the game.
package com.facebook.appevents.codeless;

import java.util.TimerTask;

public class ViewIndexer$schedule$indexingTask$1 extends TimerTask {
    @Override
    public void run() {
    }
}
