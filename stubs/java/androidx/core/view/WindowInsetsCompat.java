package androidx.core.view;

/** Stand-in for androidx.core.view.WindowInsetsCompat: named by OnApplyWindowInsetsListener, CompatDispatcher and TJActivity; plain, never run by the game. */
public final class WindowInsetsCompat {
    private WindowInsetsCompat() {}
}
