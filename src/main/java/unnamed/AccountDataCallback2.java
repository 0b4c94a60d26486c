/*
 * Handles the outcome of a remote account data write. Mode 0 treats it as an update and any other
 * mode as a save. On success, both branches record a fresh data snapshot and the current time on
 * the manager, copy the current account data into the snapshot and persist it locally. On failure,
 * an update falls back to pushing the initial data, while a failed save is only logged.
 */
package unnamed;

import com.jalbevio.commons.account.AbstractAccountData;
import com.jalbevio.commons.account.AccountManager;
import com.jalbevio.commons.storage.Storage;

import org.robovm.pods.Callback1;
import org.robovm.pods.Log;

public final class AccountDataCallback2 implements Callback1<Throwable> {

    /**
     * Selects the branch in invoke: 0 handles the result of an update, and any other value handles
     * the result of a save.
     */
    public final int mode;

    public final AccountManager manager;

    public AccountDataCallback2(final AccountManager manager, final int mode) {
        this.mode = mode;
        this.manager = manager;
    }

	@Override
    public final void invoke(final Throwable error) {
        int ai = this.mode;
        AccountManager manager = this.manager;
        switch (ai) {
            case 0: {
                boolean hasError = error != null;
                // A null error means the remote write succeeded.
                if (hasError == false) {
                    Log.debug("AccountManager", "UPDATE DATA: Success");
                    // The snapshot is created and time-stamped before update copies the current
                    // instance into it, so lastStoredData holds what was just written when
                    // saveLocalData runs.
                    manager.lastStoredData = AbstractAccountData.newAccountData();
                    manager.lastStoreTime = System.currentTimeMillis();
                    Storage storedData = manager.lastStoredData;
                    if (storedData != null) {
                        storedData.update(AbstractAccountData.getInstance());
                        manager.saveLocalData();
                    }
                } else {
                    Log.error("AccountManager", "UPDATE DATA: Failed! Retrying with SAVE DATA... ", error);
                    // A failed update is retried as a full write through pushInitialData, while
                    // the save branch below only logs.
                    manager.pushInitialData();
                }
                break;
            }
            default: {
                boolean hasError = error != null;
                if (hasError == false) {
                    Log.debug("AccountManager", "SAVE DATA: Success");
                    manager.lastStoredData = AbstractAccountData.newAccountData();
                    manager.lastStoreTime = System.currentTimeMillis();
                    Storage storedData = manager.lastStoredData;
                    if (storedData != null) {
                        storedData.update(AbstractAccountData.getInstance());
                        manager.saveLocalData();
                    }
                } else {
                    // Nothing on the manager changes here, so lastStoredData and lastStoreTime
                    // keep their earlier values.
                    Log.error("AccountManager", "SAVE DATA: Failed!", error);
                }
                break;
            }
        }
    }

}
