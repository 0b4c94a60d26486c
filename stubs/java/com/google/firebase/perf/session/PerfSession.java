// Stand-in for Firebase Performance's PerfSession; plain, never run by the game.
package com.google.firebase.perf.session;

public class PerfSession {
}
