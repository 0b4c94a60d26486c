// Stand-in for Firebase Messaging's EnhancedIntentService (R8 names); plain, never run by the game.
package com.google.firebase.messaging;

import android.content.Intent;

public class EnhancedIntentService {
    public static int f;

    public void c(Intent intent) {
    }
}
