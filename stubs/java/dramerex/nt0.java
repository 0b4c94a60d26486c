// Stand-in for an SDK-internal interface (R8 name dramerex.nt0) that unnamed.ThrowHelper implements; plain, never run by the game.
package dramerex;

public interface nt0 {
}
