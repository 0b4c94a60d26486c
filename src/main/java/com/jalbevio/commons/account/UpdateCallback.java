/*
 * Finishes a non-forced save once the server copy arrives, pushing the changes that diff computed
 * before the fetch unless the server sets forceUpdate.
 */
package com.jalbevio.commons.account;

import java.util.HashMap;

import org.robovm.pods.Callback2;
import org.robovm.pods.Log;

public final class UpdateCallback implements Callback2 {

  public final AccountManager manager;
  /**
   * Computed by storeData before the fetch and used only when the server does not force an update.
   */
  public final HashMap changes;

  public UpdateCallback(AccountManager manager, HashMap changes) {
    this.manager = manager;
    this.changes = changes;
  }

  @Override
  public final void invoke(Object response, Object error) {
    AccountManager manager = this.manager;
    HashMap modifiedFields = this.changes;
    AbstractAccountData response2 = (AbstractAccountData)response;
    Throwable error2 = (Throwable)error;

    if (error2 == null) {
      // The stored changes are dropped: after merging server data, storeData(true, true)
      // recomputes the diff, or uploads everything if there is no snapshot.
      if (response2.forceUpdate) {
        Log.debug("AccountManager", "UPDATE DATA: Interrupted due to forceUpdate from server.");
        manager.lastReloadTime = System.currentTimeMillis();
        manager.saveLocalData();
        AbstractAccountData.getInstance().updateFromServer(response2);
        if (manager.lastStoredData != null) {
          manager.lastStoredData.forceUpdate = true;
        }
        manager.storeData(true, true);
      } else {
        manager.pushChanges(modifiedFields);
      }
    } else {
      Log.error("AccountManager", "UPDATE DATA: Failed on load data!", error2);
    }
  }
}
