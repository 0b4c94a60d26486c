// Stand-in for AppLovin's MessagingServiceImpl (R8 names); plain, never run by the game.
package com.applovin.impl.communicator;

public class MessagingServiceImpl {
    public static void d(CommunicatorMessageImpl message) {
    }
}
