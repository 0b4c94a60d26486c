// Stand-in for Remote Config's ConfigGetParameterHandler (R8 names); plain, never run by the game.
package com.google.firebase.remoteconfig.internal;

import java.util.regex.Pattern;

public class ConfigGetParameterHandler {
    public static Pattern e;
}
