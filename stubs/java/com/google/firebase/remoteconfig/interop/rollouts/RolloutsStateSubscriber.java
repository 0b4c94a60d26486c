// Stand-in for Remote Config interop's RolloutsStateSubscriber; plain, never run by the game.
package com.google.firebase.remoteconfig.interop.rollouts;

public interface RolloutsStateSubscriber {
    void onRolloutsStateChanged(RolloutsState state);
}
