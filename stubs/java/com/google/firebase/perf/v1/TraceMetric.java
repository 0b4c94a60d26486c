// Stand-in for Firebase Performance's TraceMetric; plain, never run by the game.
package com.google.firebase.perf.v1;

public class TraceMetric {
}
