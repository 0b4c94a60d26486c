// Stand-in for Tapjoy's TJTaskHandler; plain, never run by the game.
package com.tapjoy;

public interface TJTaskHandler {
    void onComplete(Object result);
}
