// Stand-in for an obfuscated SDK internal checked exception with a message (dramerex.yi1), thrown by unnamed.ThrowHelper.
package dramerex;

public class yi1 extends Exception {
    public yi1(String message) {
        super(message);
    }
}
