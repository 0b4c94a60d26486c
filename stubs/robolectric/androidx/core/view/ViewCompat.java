package androidx.core.view;

import android.view.View;

/**
 * Stand-in for androidx.core.view.ViewCompat (test only): the one androidx.core call libGDX makes on API >= 30
 * (AndroidXKeyboardHeightProvider.start/close). androidx.core is left out of the build;
 * no window insets are dispatched under this harness, so the listener is simply not installed.
 */
public final class ViewCompat {
    private ViewCompat() {}
    public static void setOnApplyWindowInsetsListener(View view, OnApplyWindowInsetsListener listener) {}
}
