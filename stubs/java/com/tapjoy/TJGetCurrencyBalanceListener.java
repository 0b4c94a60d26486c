// Stand-in for Tapjoy's TJGetCurrencyBalanceListener; plain, never run by the game.
package com.tapjoy;

public interface TJGetCurrencyBalanceListener {
}
