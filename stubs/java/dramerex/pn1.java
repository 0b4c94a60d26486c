// Stand-in for an obfuscated SDK callback interface, named by unnamed.DelegatingCallback; plain, never run by the game.
package dramerex;

public interface pn1 {
    void a(boolean flag, Object first, Object second);
}
