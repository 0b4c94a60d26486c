// Stand-in for Tapjoy's TJPlacement; plain, never run by the game.
package com.tapjoy;

public class TJPlacement {
}
