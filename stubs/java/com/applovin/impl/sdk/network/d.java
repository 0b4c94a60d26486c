// Stand-in for an AppLovin SDK network internal (R8 name, a postback request); plain, never run by the game.
package com.applovin.impl.sdk.network;

public class d {
}
