/*
 * Listens for Firebase authentication changes and logs each one. Once a change arrives with a
 * signed-in user, it sets the static AndroidFirebaseDatabaseReference.UNLOCKED flag. Nothing here
 * clears the flag, so a later sign-out leaves it true.
 */
package unnamed;

import com.jalbevio.commons.AndroidCommonsLauncher;
import com.jalbevio.commons.server.firebase.database.AndroidFirebaseDatabaseReference;
import com.google.firebase.auth.FirebaseAuth;

import org.robovm.pods.Log;

public final class FirebaseAuthStateLogger implements FirebaseAuth.AuthStateListener {

    @Override
    public void onAuthStateChanged(FirebaseAuth firebaseAuth) {
        int launchState = AndroidCommonsLauncher.launchState;
        Log.debug(null, "Firebase authentication state changed");

        if (firebaseAuth.getCurrentUser() != null) {
            Log.debug(null, "Firebase database functionality unlocked");

            // Unlock database functionality
            AndroidFirebaseDatabaseReference.UNLOCKED = true;
        }
    }
}
