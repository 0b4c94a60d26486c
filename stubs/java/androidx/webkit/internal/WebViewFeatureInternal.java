// Stand-in for androidx.webkit's WebViewFeatureInternal (R8 names); plain, never run by the game.
package androidx.webkit.internal;

public class WebViewFeatureInternal {
    public static ApiFeature u = new ApiFeature();
}
