// Stand-in for Firebase components' com.google.firebase.components.ComponentRegistrar (Google Maven only); plain, never run by the game.
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrar {
    List getComponents();
}
