package com.jalbevio.commons;

import android.content.Intent;
import android.os.Bundle;

import com.jalbevio.commons.account.AbstractAccountData;
import com.jalbevio.commons.account.AccountManager;
import com.jalbevio.commons.account.AuthenticationData;
import com.jalbevio.commons.account.apple.AppleAuthenticationManager;
import com.jalbevio.commons.ads.GameAdsManager;
import com.jalbevio.commons.assets.AppBatch;
import com.jalbevio.commons.assets.AppSkin;
import com.jalbevio.commons.assets.Assets;
import com.jalbevio.commons.audio.AudioManager;
import com.jalbevio.commons.billing.Coupon;
import com.jalbevio.commons.billing.CouponManager;
import com.jalbevio.commons.billing.GameStoreManager;
import com.jalbevio.commons.events.EventManager;
import com.jalbevio.commons.facebook.FacebookManager;
import com.jalbevio.commons.facebook.FacebookSettings;
import com.jalbevio.commons.gamecenter.GameCenterManager;
import com.jalbevio.commons.localization.Localization;
import com.jalbevio.commons.notifications.NotificationManager;
import com.jalbevio.commons.privacy.PrivacyManager;
import com.jalbevio.commons.scene.AppNotification;
import com.jalbevio.commons.scene.dialogs.DialogManager;
import com.jalbevio.commons.screens.Navigation;
import com.jalbevio.commons.screens.ScreenManager;
import com.jalbevio.commons.server.firebase.FirebaseCloudFunctions;
import com.jalbevio.commons.server.firebase.database.AndroidFirebaseDatabaseReference;
import com.jalbevio.commons.server.firebase.database.FirebaseDatabase;
import com.jalbevio.commons.server.firebase.database.FirebaseDatabaseServerTimestamp;
import com.jalbevio.commons.server.firebase.firestore.Firestore;
import com.jalbevio.commons.social.SocialManager;
import com.jalbevio.commons.storage.StorageManager;
import com.jalbevio.commons.util.AppInstallTracker;
import com.jalbevio.commons.util.Debug;
import com.jalbevio.commons.util.GdxReflectiveHelper;
import com.jalbevio.commons.util.ThreadUtils;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.FasterAndroidAudio;
import com.badlogic.gdx.backends.android.FasterAndroidFiles;
import com.facebook.FacebookSdk;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;

import java.lang.reflect.Field;

import org.robovm.pods.Log;
import org.robovm.pods.LogLevel;
import org.robovm.pods.Logger;
import org.robovm.pods.ads.AdsManager;
import org.robovm.pods.android.AndroidConfig;

import unnamed.AnalyticsEventRunnable;
import unnamed.FirebaseAuthStateLogger;
import unnamed.MultiTaskRunnable3;
import unnamed.ThrowHelper;

/**
 * Base activity for the game. It resets shared state when recreated, applies debug flags from
 * launch extras and turns coupon extras into queued coupons.
 */
public abstract class AndroidCommonsLauncher extends AndroidApplication {
    public FasterAndroidFiles androidFiles;

    /** How far the app's launch has come; read when the Firebase sign-in state changes. */
    public static int launchState;

    /**
     * Called only when consent exists. Failures are logged rather than thrown, so startup
     * continues without the auth listener.
     */
    public static void setupFirebase() {
        FacebookSdk.w = true;

        try {
            AndroidFirebaseDatabaseReference.UNLOCKED = false;
            FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
            firebaseAuth.addAuthStateListener(new FirebaseAuthStateLogger());
        } catch (Throwable e) {
            Log.error(null, "Failed to setup Firebase!", e);
        }
    }

    // Clears the static "instance" field so the singleton gets created again on next access.
    public static void resetSingleton(Class<?> cl) {
        Log.debug(null, "Reset singleton ".concat(String.valueOf(cl)));
        try {
            // The class must declare a static field named exactly "instance"; a missing field is
            // logged, not thrown.
            Field field = cl.getDeclaredField("instance");
            field.setAccessible(true);
            field.set(null, null);
        } catch (Throwable e) {
            Log.error(null, "Failed to reset singleton ".concat(cl.getSimpleName()), e);
        }
    }

    @SuppressWarnings("rawtypes")
    public void resetSingletons() {
        resetSingleton(AppConfig.class);
        resetSingleton(StorageManager.class);
        resetSingleton(CommonsData.class);
        resetSingleton(ServerConfig.class);

        resetSingleton(AccountManager.class);
        resetSingleton(AbstractAccountData.class);
        resetSingleton(AppleAuthenticationManager.class);
        resetSingleton(AuthenticationData.class);
        resetSingleton(AudioManager.class);
        resetSingleton(CouponManager.class);
        resetSingleton(EventManager.class);
        resetSingleton(FacebookManager.class);
        resetSingleton(FacebookSettings.class);
        resetSingleton(GameAdsManager.class);
        resetSingleton(GameCenterManager.class);
        resetSingleton(GameStoreManager.class);

        resetSingleton(AppBatch.class);
        resetSingleton(AppSkin.class);
        resetSingleton(Assets.class);

        resetSingleton(Localization.class);
        resetSingleton(NotificationManager.class);
        resetSingleton(AppNotification.class);
        resetSingleton(DialogManager.class);
        resetSingleton(Navigation.class);
        resetSingleton(ScreenManager.class);
        resetSingleton(SocialManager.class);

        resetSingleton(PrivacyManager.class);
        resetSingleton(AppInstallTracker.class);
        resetSingleton(GdxReflectiveHelper.class);
        FirebaseCloudFunctions.instances.clear();
        FirebaseDatabase.instances.clear();
        Firestore.databases.clear();
        resetSingleton(FirebaseDatabaseServerTimestamp.class);
    }

    @Override
    public final void onActivityResult(int i, int j, Intent intent) {
        super.onActivityResult(i, j, intent);
        AndroidConfig.onActivityResult(i, j, intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // AndroidConfig is reset and pointed at this activity before super.onCreate, so the
        // superclass already sees the new activity.
        AndroidConfig.reset();
        AndroidConfig.setLaunchActivity(this);
        super.onCreate(savedInstanceState);
        GoogleApiAvailability.f.e(this);

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // Each flag is set only when its extra equals "true", ignoring case; absent or other
        // values leave it unchanged.
        if (bundle != null) {
            if ("true".equalsIgnoreCase(bundle.getString("su"))) {
                Debug.superUser = true;
            }
            if ("true".equalsIgnoreCase(bundle.getString("debug"))) {
                Debug.enabled = true;
                Logger.DEFAULT.setLogLevel(LogLevel.DEBUG);
            }
            if ("true".equalsIgnoreCase(bundle.getString("test_ads"))) {
                AdsManager.c().d.b = true;
            }
            if ("true".equalsIgnoreCase(bundle.getString("test_billing"))) {
                Debug.testBilling = true;
            }
        }

        // A running Gdx app means the activity was recreated, so stale singletons must go.
        if (Gdx.app != null) {
            Log.warn(null, "App is recreated after memory cleanup!");
            // This runs before AppConfig.getInstance() below, so the game class is read from a
            // freshly loaded config.
            resetSingletons();
        }

        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        config.useAccelerometer = false;
        config.useCompass = false;
        config.useImmersiveMode = true;
        // Kept in a field so onResume can restore Gdx.files.
        androidFiles = new FasterAndroidFiles(getAssets(), this, true);
        Gdx.files = androidFiles;
        audio = new FasterAndroidAudio(this, config);
        Gdx.audio = audio;
        // FirebaseApp is initialized regardless of consent; only setupFirebase waits for it.
        FirebaseApp.i(this);
        if (PrivacyManager.getInstance().hasConsent()) setupFirebase();
        try {
            // The game class named in app-config.json needs a no-argument constructor; any
            // reflective failure aborts creation with a runtime exception.
            initialize(AppConfig.getInstance().getGameClass().getDeclaredConstructor().newInstance(), config);
        } catch (ReflectiveOperationException e) {
            ThrowHelper.throwRuntimeWithCause("Failed to create instance of game class!", e);
            return;
        }

        String notificationId = getIntent().getStringExtra("notification_id");
        if (notificationId != null) {
            // The notification id is reported by a task posted for later, not inline.
            ThreadUtils.postRunnable(new AnalyticsEventRunnable(notificationId, 0));
        }
        intent = getIntent();
        Object coupon = null;
        // A "coupon" extra takes precedence over "type" and "amount". A missing or unparsable
        // amount becomes 1, so "abc" gives 1. A missing operation becomes "i".
        if (intent.hasExtra("coupon")) {
            coupon = intent.getStringExtra("coupon");
        } else if (intent.hasExtra("type") && intent.hasExtra("amount")) {
            String type = intent.getStringExtra("type");
            String amountExtra = intent.getStringExtra("amount");
            long amount;
            if (amountExtra != null) {
                try {
                    amount = Long.parseLong(amountExtra);
                } catch (NumberFormatException e) {
                    Log.error(null, "Couldn't parse amount number from intent!", e);
                    amount = 1L;
                }
            } else {
                amount = 1L;
            }
            String operation = intent.getStringExtra("operation");
            if (operation == null) {
                operation = "i";
            }
            intent.getStringExtra("bundleId");
            coupon = new Coupon(amount, type, operation);
        }
        if (coupon != null) {
            // EventManager runs the coupon task now or queues it.
            EventManager.getInstance().runOrQueue(new MultiTaskRunnable3(coupon, 0));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        AndroidConfig.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        AndroidConfig.onResume();
        // Gdx.files and Gdx.audio are static, so every resume sets them back to this activity's
        // instances.
        Gdx.files = androidFiles;
        Gdx.audio = audio;
        GoogleApiAvailability.f.e(this);
    }
}
