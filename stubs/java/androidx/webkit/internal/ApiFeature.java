// Stand-in for androidx.webkit's ApiFeature (R8 names); plain, never run by the game.
package androidx.webkit.internal;

public class ApiFeature {
    public boolean c() {
        return false;
    }
}
