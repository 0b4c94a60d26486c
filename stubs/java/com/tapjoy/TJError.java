// Stand-in for Tapjoy's TJError; plain, never run by the game.
package com.tapjoy;

public class TJError {
}
