// Stand-in for Firebase's ComponentContainer; plain, never run by the game.
package com.google.firebase.components;

public interface ComponentContainer {
}
