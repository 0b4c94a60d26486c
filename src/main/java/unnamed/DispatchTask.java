/*
 * Carries a target, a payload, a boolean and a kind, and on run() casts the target and payload to
 * the types the kind needs before handing them on. Kinds 1 and 2 and any unlisted kind forward to
 * static helpers in the ad library. Kind 0 closes a native text-input overlay on a libGDX Android
 * input object and reports the final text and selection through a callback posted via Gdx.a.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRequestListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.DefaultAndroidInput;
import com.badlogic.gdx.input.NativeInputConfiguration;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;
    public final boolean flag;

    public DispatchTask(final Object target, final boolean flag, final Object payload, final int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
        this.payload = payload;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        final boolean flag = this.flag;
        final Object payload = this.payload;
        final Object target = this.target;
        switch (kind) {
            default:
                com.applovin.impl.x2.l(flag, (MaxAdRequestListener)target, (String)payload);
                break;
            case 1:
                com.applovin.impl.i0.a((com.applovin.impl.i0)target, flag, (Runnable)payload);
                break;
            case 2:
                com.applovin.impl.x2.r(flag, (MaxAdRevenueListener)target, (MaxAd)payload);
                break;
            case 0:
                final DefaultAndroidInput defaultAndroidInput = (DefaultAndroidInput)target;
                final NativeInputConfiguration.NativeInputCloseCallback nativeInputCloseCallback = (NativeInputConfiguration.NativeInputCloseCallback)payload;
                // Nothing happens unless g() is true; in that case the overlay, its views and Q
                // are all left as they were.
                if (defaultAndroidInput.g()) {
                    defaultAndroidInput.G.requestFocus();
                    // Text and selection are read before Q is cleared and the views are removed,
                    // so the callback gets the values as they stood at close.
                    final AutoCompleteTextView textView = defaultAndroidInput.d();
                    final CharSequence text = textView.getText();
                    final String string = text.toString();
                    final int selectionStart = textView.getSelectionStart();
                    final int selectionEnd = textView.getSelectionEnd();
                    final NativeInputConfiguration configuration = defaultAndroidInput.Q;
                    // The callback is posted through Gdx.a.f rather than called here, and it is
                    // given the configuration read before Q is set to null.
                    Gdx.a.f(new CallbackDispatchRunnable(defaultAndroidInput, configuration, string, selectionStart, selectionEnd, flag, nativeInputCloseCallback));
                    defaultAndroidInput.Q = null;
                    // Keeps the first child of P and removes the rest; for example, with 3
                    // children removeViews(1, 2) drops indices 1 and 2, and with one child or none
                    // nothing is removed.
                    if (defaultAndroidInput.P.getChildCount() > 1) {
                        final ViewGroup group = defaultAndroidInput.P;
                        group.removeViews(1, group.getChildCount() - 1);
                    }
                    defaultAndroidInput.P.setVisibility(4);
                }
                break;
        }
    }

    /**
     * Takes the same four values with the boolean first, and gives the same object the other
     * constructor builds from the same values.
     */
    public DispatchTask(final boolean flag, final Object target, final Object payload, final int kind) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
        this.payload = payload;
    }
}
