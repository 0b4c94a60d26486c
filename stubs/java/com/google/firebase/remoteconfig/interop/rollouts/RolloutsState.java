// Stand-in for Remote Config interop's RolloutsState; plain, never run by the game.
package com.google.firebase.remoteconfig.interop.rollouts;

public class RolloutsState {
}
