// Stand-in for an AppLovin SDK internal (R8 name com.applovin.impl.m5); plain, never run by the game.
package com.applovin.impl;

public class m5 {
}
