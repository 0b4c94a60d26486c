// Stand-in for AppLovin's CommunicatorMessageImpl; plain, never run by the game.
package com.applovin.impl.communicator;

public class CommunicatorMessageImpl {
}
