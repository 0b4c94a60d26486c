// Stand-in for Tapjoy's TJPlacementRequestListener; plain, never run by the game.
package com.tapjoy;

public interface TJPlacementRequestListener {
}
