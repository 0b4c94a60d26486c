// Stand-in for Firebase's ComponentFactory (R8 names); plain, never run by the game.
package com.google.firebase.components;

public interface ComponentFactory {
    Object b(ComponentContainer container);
}
