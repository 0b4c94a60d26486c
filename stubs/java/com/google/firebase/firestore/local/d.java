// Stand-in for a Cloud Firestore LocalStore lambda (R8 name); plain, never run by the game.
package com.google.firebase.firestore.local;

import com.google.firebase.Timestamp;

import java.util.List;
import java.util.Set;

public class d {
    public d(LocalStore localStore, Set keys, List mutations, Timestamp time) {
    }
}
