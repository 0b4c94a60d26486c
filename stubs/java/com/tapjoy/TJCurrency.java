// Stand-in for Tapjoy's TJCurrency (R8 names); plain, never run by the game.
package com.tapjoy;

public class TJCurrency {
    public void a(TJGetCurrencyBalanceListener listener) {
    }
}
