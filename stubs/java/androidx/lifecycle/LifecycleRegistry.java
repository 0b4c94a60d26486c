// Stand-in for androidx.lifecycle's LifecycleRegistry (R8 names); plain, never run by the game.
package androidx.lifecycle;

public class LifecycleRegistry extends Lifecycle {
    public void f(Lifecycle.Event event) {
    }
}
