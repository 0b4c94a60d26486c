// Stand-in for an SDK-internal exception (R8 name dramerex.yi1) thrown by unnamed.ThrowHelper; plain, never run by the game.
package dramerex;

public class yi1 extends Exception {
    public yi1(String message) {
        super(message);
    }
}
