// Stand-in for Firebase Messaging's MessagingClientEventExtension; plain, never run by the game.
package com.google.firebase.messaging.reporting;

public class MessagingClientEventExtension {
}
