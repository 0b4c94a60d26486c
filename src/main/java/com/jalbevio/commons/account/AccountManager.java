/*
 * Keeps a user's account data in sync with a server through a singleton built on first use, which
 * reloads server data on resume and pushes local changes on pause. Each step is gated by privacy
 * consent, the syncInProgress flag and a configured interval. Changes come from diff, which
 * compares the non-static, non-transient fields registered by reflection between lastStoredData
 * and the current account data. A non-forced save fetches the server copy first and passes it to
 * UpdateCallback or ReloadCallback. They either push the changes or, when the server sets
 * forceUpdate, merge server data and call storeData again. Fetching and uploading are left to
 * subclasses.
 */
package com.jalbevio.commons.account;

import com.jalbevio.commons.AppConfig;
import com.jalbevio.commons.Manager;
import com.jalbevio.commons.ServerConfig;
import com.jalbevio.commons.account.firebase.firestore.FirebaseFirestoreAccountManager;
import com.jalbevio.commons.facebook.FacebookManager;
import com.jalbevio.commons.privacy.PrivacyManager;
import com.jalbevio.commons.storage.SecurePreferences;
import com.jalbevio.commons.storage.StorageManager;
import com.jalbevio.commons.util.Debug;
import com.badlogic.gdx.utils.Array;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robovm.pods.Callback1;
import org.robovm.pods.Callback2;
import org.robovm.pods.Log;

import unnamed.AccountDataCallback2;
import unnamed.AuthCheckCallback;
import unnamed.ThrowHelper;

public abstract class AccountManager extends Manager {

	/**
	 * Set once by getOrCreateInstance; every later call returns this same object.
	 */
	private static AccountManager instance;

	/**
	 * Snapshot that diff compares with the current account data; when null, storeData uploads the
	 * whole data (directly or after a fetch) instead of diffing.
	 */
	public AbstractAccountData lastStoredData;
	/**
	 * Milliseconds since the epoch of the last successful reload; saveLocalData persists it,
	 * creation reads it back, and loadDataIfDue compares it with the reload interval.
	 */
	public long lastReloadTime;
	public long lastStoreTime;
	/**
	 * While true, loadDataIfDue and storeData return at once without doing anything.
	 */
	public volatile boolean syncInProgress;
	/**
	 * Reflected fields of the account class, filled by registerFields, that diff reads from both
	 * data objects.
	 */
	public final ArrayList comparableFields = new ArrayList();
	public List excludedFields = Collections.EMPTY_LIST;



	public static AccountManager getOrCreateInstance() {
		if (instance == null) {

			// Without a Firebase config no manager is built; the return of null is reached only if
			// the helper call returns instead of throwing.
			if (AppConfig.getInstance().getFirebaseConfig() == null) {
				ThrowHelper.throwRuntime("Need to setup firebase config in app-config.json!");
				return null;
			}

			AccountManager manager = new FirebaseFirestoreAccountManager();
			FacebookManager.getInstance().authListeners.add(new AuthCheckCallback(manager, 1));
			instance = manager;

			// Registers the account class's own fields and those of its direct superclass only, so
			// fields declared higher up the hierarchy are never compared.
			Class accountClass = AppConfig.getInstance().getAccountClass();
			Field[] fields = accountClass.getDeclaredFields();
			Field[] baseFields = accountClass.getSuperclass().getDeclaredFields();
			instance.registerFields(fields);
			instance.registerFields(baseFields);

			AccountManager instance = AccountManager.instance;
			// A failed load is only logged, and the manager is still returned with whichever
			// values were not read left at their defaults, such as lastStoredData null.
			try {
				StorageManager storage = StorageManager.getInstance();
				instance.lastStoredData = (AbstractAccountData)storage.load(AppConfig.getInstance().getAccountClass(), "lastStoredData");
				instance.lastReloadTime = storage.preferences.getLong("lastReloadTime");
			} catch (Throwable t) {
				Log.error("AccountManager", "LOAD DATA: Failed!", t);
			}
		}
		return instance;
	}

	public abstract void signInWith(AccountProvider accountProvider, String authToken, Callback1<Throwable> callback);

	public static boolean isLinked(AccountProvider provider) {
		// Returns false when no list has been saved under linkedProviders yet.
		Array<AccountProvider> providers = StorageManager.getInstance().preferences.getArray("linkedProviders");
		return providers != null && providers.contains(provider, true);
	}

	/**
	 * Appends without checking for an existing entry, so linking the same provider twice stores it
	 * twice; the list is flushed to storage at once.
	 */
	public static void addLinkedProvider(AccountProvider provider) {
		SecurePreferences prefs = StorageManager.getInstance().preferences;
		Array<AccountProvider> providers = prefs.getArray("linkedProviders");
		if (providers == null) providers = new Array<>();
		providers.add(provider);
		prefs.putArray(providers, "linkedProviders");
		prefs.flush();
	}

	/**
	 * removeValue drops only the first matching entry, so a provider added twice stays linked
	 * after one removal.
	 */
	public static void removeLinkedProvider(AccountProvider provider) {
		SecurePreferences prefs = StorageManager.getInstance().preferences;
		Array<AccountProvider> providers = prefs.getArray("linkedProviders");
		if (providers == null) providers = new Array<>();
		providers.removeValue(provider, true);
		prefs.putArray(providers, "linkedProviders");
		prefs.flush();
	}

	/**
	 * A non-tolerant, non-forced save, so it reaches the server only once the store interval has
	 * passed, or every time in debug mode.
	 */
	@Override
	public final void onPause() {
		storeData(false, false);
	}

	@Override
	public final void onResume() {
		loadDataIfDue();
	}

	public boolean isLoggedIn() {
		// Logged in means the stored authentication data holds a user id.
		return AuthenticationData.getInstance().getUserId() != null;
	}

	/**
	 * Static and transient fields are skipped, and the rest are made accessible so diff can read
	 * private fields.
	 */
	public final void registerFields(Field[] fields) {
		for (Field field : fields) {
			field.setAccessible(true);
			if (!Modifier.isTransient(field.getModifiers()) && !Modifier.isStatic(field.getModifiers())) {
				field.setAccessible(true);
				comparableFields.add(field);
			}
		}
	}

	public final void loadDataIfDue() {
		boolean privacyAccepted = PrivacyManager.getInstance().hasConsent();
		boolean isLocked = syncInProgress;
		if (!privacyAccepted || isLocked) return;

		if (!Debug.enabled) {
			// The configured interval is in seconds: with 60 it becomes 60000 ms, and a reload
			// runs only once more than 60000 ms have passed since lastReloadTime. A negative
			// interval turns reloading off, and debug mode skips this check.
			double reloadTime = ServerConfig.getInstance().getDataReloadInterval() * 1000.0F;
			if (reloadTime < 0) return;
			long cTime = System.currentTimeMillis();
			if (!(cTime > lastReloadTime + reloadTime)) return;
		}

		// Mode 0 makes ReloadCallback treat the result as a scheduled reload.
		fetchData(new ReloadCallback(this, 0));
	}

	/**
	 * Returns a map from field name to new value for each registered field that changed; both
	 * arguments must be instances that declare every registered field.
	 */
	public final HashMap diff(AbstractAccountData lastServerData, AbstractAccountData currentData) throws IllegalAccessException {

		// The result is discarded unless at least one field name is listed in excludedFields
		boolean dropChanges = true;
		HashMap updatedFields = new HashMap();

		int len = comparableFields.size();
		for (int i = 0; i < len; i++) {
			Field field = (Field)comparableFields.get(i);

			String key = field.getName();

			if (excludedFields.contains(key)) dropChanges = false;

			Object lastValue = field.get(lastServerData);
			Object currentValue = field.get(currentData);

			// The type comes from whichever value is non-null. If both are null the field counts
			// as unchanged; if only one is null it counts as changed.
			Class valueType = lastValue != null ? lastValue.getClass() : currentValue != null ? currentValue.getClass() : null;

			boolean hasChanged;
			if (valueType == null) {
				hasChanged = false;
			} else if (lastValue == null || currentValue == null) {
				hasChanged = true;
			} else {
				if (Number.class.isAssignableFrom(valueType)) {
					double lastNumber = ((Number)lastValue).doubleValue();
					double currentNumber = ((Number)currentValue).doubleValue();
					// Number fields must carry AccountDataComparison, otherwise annotation.value()
					// throws NullPointerException. BIGGER or SMALLER ignores changes in the
					// other direction, so 5 to 3 under BIGGER is not reported.
					AccountDataComparison annotation = field.getAnnotation(AccountDataComparison.class);
					switch (annotation.value()) {
						case NOT_EQUAL:
						default:
							hasChanged = !lastValue.equals(currentValue);
							break;
						case SMALLER:
							hasChanged = currentNumber < lastNumber;
							break;
						case BIGGER:
							hasChanged = currentNumber > lastNumber;
							break;
					}
				} else {
					hasChanged = !lastValue.equals(currentValue);
				}
			}

			// A field that became null counts as changed but is never put in the result, so a
			// cleared value is not reported.
			if (hasChanged && currentValue != null) {
				// Map keys are turned into strings, so a key 3 is sent as "3"; values are passed
				// on as they are.
				if (Map.class.isAssignableFrom(valueType)) {
					Map map = (Map)currentValue;
					HashMap fixedMap = new HashMap();
					for (Object o : map.entrySet()) {
						Map.Entry entry = (Map.Entry)o;
						Object entryKey = entry.getKey();
						Object entryValue = entry.getValue();
						fixedMap.put(String.valueOf(entryKey), entryValue);
					}
					currentValue = fixedMap;
				}

				updatedFields.put(key, currentValue);
			}
		}

		if (dropChanges) updatedFields.clear();

		return updatedFields;
	}

	public final void pushInitialData() {
		// Uploads the whole current account data rather than a diff.
		uploadData(AbstractAccountData.getInstance(), new AccountDataCallback2(this, 1));
	}

	public final void pushChanges(HashMap changes) {
		uploadChanges(changes, new AccountDataCallback2(this, 0));
	}

	/**
	 * tolerant skips the store-interval check; forceUpdate pushes without first fetching the
	 * server copy.
	 */
	public final void storeData(boolean tolerant, boolean forceUpdate) {
		boolean privacyAccepted = PrivacyManager.getInstance().hasConsent();
		boolean isLocked = syncInProgress;
		if (!privacyAccepted || isLocked) return;

		boolean flush = tolerant;
		if (!tolerant) {
			if (!Debug.enabled) {
				// With an interval of 30 seconds, a non-tolerant save flushes only if more than
				// 30000 ms have passed since lastStoreTime; a negative interval turns non-tolerant
				// saves off.
				double saveTime = ServerConfig.getInstance().getDataStoreInterval() * 1000.0F;
				if (saveTime < 0) return;
				long cTime = System.currentTimeMillis();
				flush = cTime > lastStoreTime + saveTime;
			} else {
				flush = true;
			}
		}

		if (flush) {
			// With a snapshot only changed fields are sent: forced saves push them directly, and
			// others first fetch the server copy so UpdateCallback can check forceUpdate. An empty
			// diff makes no network call.
			if (lastStoredData != null) {
				try {
					HashMap changes = diff(lastStoredData, AbstractAccountData.getInstance());
					if (!changes.isEmpty()) {
						if (forceUpdate) {
							pushChanges(changes);
							return;
						} else {
							fetchData(new UpdateCallback(this, changes));
						}
					}
				} catch (IllegalAccessException t) {
					Log.error("AccountManager", "UPDATE DATA: Failed to compare data!", t);
				}
			} else if (forceUpdate) {
				pushInitialData();
			} else {
				fetchData(new ReloadCallback(this, 1));
			}
		}
	}

	public final void saveLocalData() {
		try {
			StorageManager storage = StorageManager.getInstance();
			storage.preferences.putLong(lastReloadTime, "lastReloadTime");
			// Without a snapshot, flush is called directly so the new reload time is still
			// written.
			if (lastStoredData != null) {
				storage.store(lastStoredData, "lastStoredData", true);
			} else {
				storage.flush();
			}
		} catch (Throwable t) {
			Log.error("AccountManager", "SAVE DATA: Failed!", t);
		}
	}

	/**
	 * Implementations report fetched data or an error through the callback; ReloadCallback and
	 * UpdateCallback use the data without a null check whenever the error is null.
	 */
	public abstract void fetchData(Callback2<AbstractAccountData<?>, Throwable> callback);
	public abstract void uploadData(AbstractAccountData<?> data, Callback1<Throwable> callback);
	public abstract void uploadChanges(HashMap<String, Object> changes, AccountDataCallback2 callback);

	public abstract void onAccountReset();
}
