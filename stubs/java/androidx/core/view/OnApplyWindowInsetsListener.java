package androidx.core.view;

/** Stand-in for androidx.core.view.OnApplyWindowInsetsListener: named by CompatDispatcher and the test-only ViewCompat; plain, never run by the game. */
public interface OnApplyWindowInsetsListener {
    WindowInsetsCompat onApplyWindowInsets(android.view.View v, WindowInsetsCompat insets);
}
