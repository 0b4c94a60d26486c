/*
 * Thin static wrappers that each make one Android platform call. They build dex class loaders
 * under a given parent loader, set a view's text classifier to the no-op one, show the
 * safe-browsing warning page, and let an ad activity appear over the lock screen. One method has
 * no body.
 */
package unnamed;

import dramerex.tx0;

import android.view.textclassifier.TextClassifier;
import android.webkit.SafeBrowsingResponse;

import com.google.android.libraries.ads.mobile.sdk.common.AdActivity;

import dalvik.system.DelegateLastClassLoader;
import dalvik.system.InMemoryDexClassLoader;

import java.nio.ByteBuffer;

public abstract class PlatformHelpers
{
    public static DelegateLastClassLoader createDelegateLoader(
            ClassLoader caller,
            String dexPath)
    {
        // The caller's loader is the parent, passed second; the method takes it first.
        return new DelegateLastClassLoader(
                dexPath,
                caller);
    }

    public static InMemoryDexClassLoader createInMemoryLoader(
            ByteBuffer[] buffers,
            ClassLoader caller)
    {
        // The buffers hold dex bytes loaded from memory; caller becomes the parent loader.
        return new InMemoryDexClassLoader(
                buffers,
                caller);
    }


    public static void noop()
    {
    }

    public static void disableTextClassifier(tx0 host)
    {
        host.setTextClassifier(TextClassifier.NO_OP);
    }

    public static void allowInterstitial(SafeBrowsingResponse response)
    {
        // The true argument lets the warning page offer the user the option to report.
        response.showInterstitial(true);
    }

    public static void showWhenLocked(AdActivity activity)
    {
        // The activity can then be shown on top of the lock screen.
        activity.setShowWhenLocked(true);
    }
}
