// Stand-in for an obfuscated SDK internal interface (dramerex.nt0): only named as a supertype of unnamed.ThrowHelper.
package dramerex;

public interface nt0 {
}
