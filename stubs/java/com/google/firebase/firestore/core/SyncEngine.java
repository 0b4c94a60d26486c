// Stand-in for Cloud Firestore's SyncEngine (R8 names); plain, never run by the game.
package com.google.firebase.firestore.core;

import com.google.firebase.firestore.auth.User;
import com.google.firebase.firestore.local.LocalStore;
import com.google.firebase.firestore.remote.RemoteStore;

import java.util.HashMap;

public class SyncEngine {
    public LocalStore a;
    public RemoteStore b;
    public HashMap j = new HashMap();
    public User l;

    public void h(Object changes, Object remoteEvent) {
    }

    public HashMap i = new HashMap();

    public void g(String method) {
    }
}
