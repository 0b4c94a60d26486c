// Stand-in for Tapjoy's TJGetUserRevenueListener; plain, never run by the game.
package com.tapjoy;

public interface TJGetUserRevenueListener {
}
