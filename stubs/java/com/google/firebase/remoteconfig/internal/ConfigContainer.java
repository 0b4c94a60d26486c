// Stand-in for Remote Config's ConfigContainer (R8 names); plain, never run by the game.
package com.google.firebase.remoteconfig.internal;

public class ConfigContainer {
    public Object c;
}
