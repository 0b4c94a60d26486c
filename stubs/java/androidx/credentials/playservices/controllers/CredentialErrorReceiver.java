// Stand-in for the error callback that androidx.credentials' play-services controllers hand errors to (R8 name a); plain, never run by the game.
package androidx.credentials.playservices.controllers;

public interface CredentialErrorReceiver {
    void a(Object error);
}
