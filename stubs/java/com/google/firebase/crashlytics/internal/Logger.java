// Stand-in for Crashlytics' Logger (R8 names); plain, never run by the game.
package com.google.firebase.crashlytics.internal;

public class Logger {
    public static final Logger a = new Logger();

    public void b(String message, Throwable error) {
    }

    public void c(String message, Throwable error) {
    }

    public void f(String message, Throwable error) {
    }
}
