// Stand-in for an obfuscated SDK internal (a thread-priority tag), named by unnamed.DispatchRunnable2; plain, never run by the game.
package dramerex;

public class gh3 {
    public gh3(Integer priority) {
    }
}
