package androidx.core.view;

/** Stand-in for androidx.core.view.WindowInsetsCompat (test only; see ViewCompat): named by OnApplyWindowInsetsListener, never instantiated. */
public final class WindowInsetsCompat {
    private WindowInsetsCompat() {}
}
