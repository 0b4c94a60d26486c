// Stand-in for Firebase Performance's TransportManager (R8 names); plain, never run by the game.
package com.google.firebase.perf.transport;

public class TransportManager {
    public static void a(TransportManager manager) {
    }
}
