// Stand-in for Cloud Firestore's util Listener, as the app's R8 build uses it for users; plain,
// never run by the game.
package com.google.firebase.firestore.util;

import com.google.firebase.firestore.auth.User;

public interface Listener {
    void a(User user);
}
