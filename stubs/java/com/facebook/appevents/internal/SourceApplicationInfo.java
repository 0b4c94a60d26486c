// Stand-in for Facebook app events' SourceApplicationInfo; plain, never run by the game.
package com.facebook.appevents.internal;

public class SourceApplicationInfo {
    public SourceApplicationInfo(String callingApplicationPackage, boolean openedByAppLink) {
    }
}
