// Stand-in for Facebook's ML Model (R8 names); plain, never run by the game.
package com.facebook.appevents.ml;

import java.util.HashMap;
import java.util.Map;

public class Model {
    public static final HashMap m = new HashMap();

    public Model(Map weights) {
    }
}
