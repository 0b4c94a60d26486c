// Stand-in for an AppLovin SDK internal (R8 name a); plain, never run by the game.
package com.applovin.impl;

public class a_2 {
    public void b() {
    }
}
