/*
 * Handles the result of an AccountManager fetch in one of two modes set at construction, ending in
 * a local merge, a forced resave or a full upload.
 */
package com.jalbevio.commons.account;

import org.robovm.pods.Callback2;
import org.robovm.pods.Log;

public final class ReloadCallback implements Callback2 {

  /**
   * 0 marks a scheduled reload from loadDataIfDue; any other value marks the fetch that storeData
   * makes when no snapshot exists.
   */
  public final int mode;
  public final AccountManager manager;

  public ReloadCallback(AccountManager manager, int component) {
    this.mode = component;
    this.manager = manager;
  }

  @Override
  public final void invoke(Object response, Object error) {
    int component = this.mode;
    AccountManager manager = this.manager;
    AbstractAccountData response2 = (AbstractAccountData)response;
    Throwable error2 = (Throwable)error;

    switch (component) {
      case 0:
        if (error2 == null) {
          Log.debug("AccountManager", "LOAD DATA: Success");
          manager.lastReloadTime = System.currentTimeMillis();
          manager.saveLocalData();
          AbstractAccountData.getInstance().updateFromServer(response2);
          // When the server forces an update, the snapshot is flagged and storeData(true, true)
          // pushes at once, skipping both the interval check and another fetch.
          if (response2.forceUpdate) {
            if (manager.lastStoredData != null) {
              manager.lastStoredData.forceUpdate = true;
            }
            manager.storeData(true, true);
          }
        } else {
          Log.error("AccountManager", "LOAD DATA: Failed!", error2);
        }
        return;
      default:
        if (error2 == null) {
          if (response2.forceUpdate) {
            Log.debug("AccountManager", "SAVE DATA: Interrupted due to forceUpdate from server.");
            // The server data is merged before saving again, so the resave diffs against data that
            // already holds the server values.
            manager.lastReloadTime = System.currentTimeMillis();
            manager.saveLocalData();
            AbstractAccountData.getInstance().updateFromServer(response2);
            if (manager.lastStoredData != null) {
              manager.lastStoredData.forceUpdate = true;
            }
            manager.storeData(true, true);
          } else {
            // With no server override, the full local data is uploaded.
            manager.pushInitialData();
          }
        } else {
          Log.error("AccountManager", "SAVE DATA: Failed on load data!", error2);
        }
    }
  }
}
