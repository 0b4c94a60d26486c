// Stand-in for an SDK-internal checked exception (R8 name dramerex.xi1) thrown by unnamed.ThrowHelper; plain, never run by the game.
package dramerex;

public class xi1 extends Exception {
    public xi1() {
    }
}
