// Stand-in for androidx.core's OnReceiveContentViewBehavior; plain, never run by the game.
package androidx.core.view;

public interface OnReceiveContentViewBehavior {
}
