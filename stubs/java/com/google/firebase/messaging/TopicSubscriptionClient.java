// Stand-in for Firebase Messaging's TopicSubscriptionClient: only its nested connection factory interface; plain, never run by the game.
package com.google.firebase.messaging;

public class TopicSubscriptionClient {

    public interface HttpConnectionFactory {
    }
}
