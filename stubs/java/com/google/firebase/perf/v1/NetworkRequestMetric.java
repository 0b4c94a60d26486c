// Stand-in for Firebase Performance's NetworkRequestMetric; plain, never run by the game.
package com.google.firebase.perf.v1;

public class NetworkRequestMetric {
}
