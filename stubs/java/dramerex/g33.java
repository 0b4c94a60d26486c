// Stand-in for an SDK-internal interface (R8 name dramerex.g33) that unnamed.ThrowHelper implements; plain, never run by the game.
package dramerex;

public interface g33 {
}
