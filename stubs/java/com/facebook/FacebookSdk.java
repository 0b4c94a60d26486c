package com.facebook;

// Stand-in for the Facebook SDK's entry point (com.facebook.android:facebook-core): the SDK counts
// as initialized, as the real one is once its content provider has run at app start.

public final class FacebookSdk {

    private FacebookSdk() {
    }

    /** Whether the SDK is initialized (R8 name s); set, as after the SDK's start. */
    public static final java.util.concurrent.atomic.AtomicBoolean s = new java.util.concurrent.atomic.AtomicBoolean(true);

    /** A switch the launcher sets before Firebase setup. */
    public static boolean w;

    public static boolean isInitialized() {
        return true;
    }

    /** The application context (R8 name a); none under the stand-in. */
    public static android.content.Context a() {
        return null;
    }

    /** The application id (R8 name b). */
    public static String b() {
        return null;
    }

    /** The SDK's executor (R8 name e); it runs each task at once on the calling thread. */
    public static java.util.concurrent.Executor e() {
        // Runs inline; Facebook's executor is a background pool.
        return Runnable::run;
    }
}
