// Stand-in for an obfuscated SDK internal (a scheduled executor), named by unnamed.ActionRunnable and DispatchRunnable; plain, never run by the game.
package dramerex;

public class zm3 {
    public Scheduler e;

    public void a() {
    }

    public void c(int value) {
    }

    public interface Scheduler {
        void a(Runnable runnable, long delay);
    }
}
