// Stand-in for Firebase Performance's AndroidLogger; plain, never run by the game.
package com.google.firebase.perf.logging;

public class AndroidLogger {
}
