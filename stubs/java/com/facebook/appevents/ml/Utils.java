// Stand-in for Facebook's ML Utils; plain, never run by the game.
package com.facebook.appevents.ml;

public class Utils {
}
