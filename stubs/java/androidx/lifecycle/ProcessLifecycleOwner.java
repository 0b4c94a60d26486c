// Stand-in for androidx.lifecycle's ProcessLifecycleOwner (R8 names); plain, never run by the game.
package androidx.lifecycle;

public class ProcessLifecycleOwner {
    public int a;
    public int b;
    public boolean c;
    public boolean d;
    public LifecycleRegistry f;
}
