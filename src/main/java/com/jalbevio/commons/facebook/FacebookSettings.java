package com.jalbevio.commons.facebook;

import com.jalbevio.commons.server.SerializedClass;
import com.jalbevio.commons.storage.Storage;
import com.jalbevio.commons.storage.StorageManager;

/**
 * What is kept about Facebook between runs: whether the player ever connected, and the friends
 * count last read from the graph.
 */
@SerializedClass
public class FacebookSettings extends Storage<FacebookSettings> {
   private static FacebookSettings instance;

   private boolean registered;
   private int totalFriends;

   private FacebookSettings() {
   }

   public static FacebookSettings getInstance() {
      if (instance == null) {
         // Loaded from storage once, keyed by the class name; later calls reuse this object.
         instance = StorageManager.getInstance().load(FacebookSettings.class, FacebookSettings.class.getName());
      }
      return instance;
   }

   /**
    * True once a login was saved; it stays true after logout.
    */
   public boolean isRegistered() {
      return registered;
   }

   void setRegistered() {
      registered = true;
      // Stored at once, so the flag survives the app being killed.
      store();
   }

   public int getTotalFriends() {
      return totalFriends;
   }

   void setTotalFriends(int totalFriends) {
      this.totalFriends = totalFriends;
      store();
   }
}
