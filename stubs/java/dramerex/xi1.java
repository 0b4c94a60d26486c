// Stand-in for an obfuscated SDK internal checked exception (dramerex.xi1), thrown by unnamed.ThrowHelper.
package dramerex;

public class xi1 extends Exception {
    public xi1() {
    }
}
