// Stand-in for Firebase components' com.google.firebase.components.ComponentRegistrarProcessor under the app's R8 member name; plain, never run by the game.
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrarProcessor {
    List a(ComponentRegistrar componentRegistrar);
}
