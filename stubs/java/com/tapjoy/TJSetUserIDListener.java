// Stand-in for Tapjoy's TJSetUserIDListener; plain, never run by the game.
package com.tapjoy;

public interface TJSetUserIDListener {
}
