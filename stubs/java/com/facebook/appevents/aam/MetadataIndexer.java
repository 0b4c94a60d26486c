// Stand-in for Facebook app events' MetadataIndexer (R8 names); plain, never run by the game.
package com.facebook.appevents.aam;

public class MetadataIndexer {
    public static final MetadataIndexer a = new MetadataIndexer();
    public static boolean b;
}
