// Stand-in for androidx.appcompat's Toolbar (R8 names); plain, never run by the game.
package androidx.appcompat.widget;

public class Toolbar {
    public void m() {
    }
}
