package androidx.core.view;

/** Stand-in for androidx.core.view.OnApplyWindowInsetsListener (test only; see ViewCompat). */
public interface OnApplyWindowInsetsListener {
    WindowInsetsCompat onApplyWindowInsets(android.view.View v, WindowInsetsCompat insets);
}
