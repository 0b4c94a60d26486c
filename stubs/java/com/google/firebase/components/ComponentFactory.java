// Stand-in for Firebase's ComponentFactory; plain, never run by the game.
package com.google.firebase.components;

public interface ComponentFactory {
    Object create(ComponentContainer container);
}
