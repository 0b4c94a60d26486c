// Stand-in for androidx.webkit's WebViewStartUpResult; plain, never run by the game.
package androidx.webkit;

public interface WebViewStartUpResult {
}
