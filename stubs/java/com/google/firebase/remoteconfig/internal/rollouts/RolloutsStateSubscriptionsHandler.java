// Stand-in for Remote Config's RolloutsStateSubscriptionsHandler (R8 names); plain, never run by the game.
package com.google.firebase.remoteconfig.internal.rollouts;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;

import java.util.concurrent.Executor;

public class RolloutsStateSubscriptionsHandler {
    public Factory b;
    public Executor c;

    public static class Factory {
        public RolloutsState a(ConfigContainer container) throws FirebaseRemoteConfigException {
            return null;
        }
    }
}
