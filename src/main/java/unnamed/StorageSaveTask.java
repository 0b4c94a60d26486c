/*
 * Defers one StorageManager.store call: run() saves value under its runtime class name with false
 * as the third argument, and both type branches make that identical call.
 */
package unnamed;

import com.jalbevio.commons.storage.StorageManager;

public final class StorageSaveTask implements java.lang.Runnable {
   public final int type;
   public final StorageManager manager;
   public final Object value;

   public StorageSaveTask(StorageManager manager, Object value, int type) {
      this.type = type;
      this.manager = manager;
      this.value = value;
   }

	@Override
	public void run() {
		switch (this.type) {
			case 0:
				// value must be non-null, since getClass() on null throws NullPointerException.
				manager.store(value, value.getClass().getName(), false);
				return;
			default:
				manager.store(value, value.getClass().getName(), false);
				return;
		}
	}
}
