// Stand-in for Crashlytics' SessionReportingCoordinator, named by CompatDispatcher; plain, never run by the game.
package com.google.firebase.crashlytics.internal.common;

public class SessionReportingCoordinator {
}
