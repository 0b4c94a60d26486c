// Stand-in for Crashlytics' CrashlyticsRemoteConfigListener; plain, never run by the game.
package com.google.firebase.crashlytics.internal;

public class CrashlyticsRemoteConfigListener {
}
