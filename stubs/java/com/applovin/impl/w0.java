// Stand-in for an AppLovin internal (R8 name); plain, never run by the game.
package com.applovin.impl;

public class w0 {
}
