// Stand-in for androidx.activity's ComponentDialog (R8 names); plain, never run by the game.
package androidx.activity;

public class ComponentDialog {
    public static void a(ComponentDialog dialog) {
    }
}
