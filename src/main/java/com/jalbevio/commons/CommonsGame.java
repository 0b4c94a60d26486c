/*
 * Base game that ties the shared singleton managers to the libGDX app lifecycle. create registers
 * the managers and runs privacy setup first. Only when tracking is allowed does it start event
 * trackers, remote config, install tracking, ads and the account reset. Store, social, coupon and
 * event setup receive the subclass's handler when it is non-null. The managers list is the shared
 * state: onCreate runs last, and pause, resume, resize, dispose and each render frame go to every
 * registered manager in registration order.
 */
package com.jalbevio.commons;

import android.opengl.GLES20;

import com.jalbevio.commons.account.AccountManager;
import com.jalbevio.commons.account.apple.AppleAuthenticationManager;
import com.jalbevio.commons.account.google.GoogleAuthenticationManager;
import com.jalbevio.commons.ads.GameAdsManager;
import com.jalbevio.commons.assets.AppBatch;
import com.jalbevio.commons.assets.AppSkin;
import com.jalbevio.commons.audio.AudioManager;
import com.jalbevio.commons.billing.CouponManager;
import com.jalbevio.commons.billing.GameStoreManager;
import com.jalbevio.commons.events.CommonEvents;
import com.jalbevio.commons.events.EventManager;
import com.jalbevio.commons.privacy.PrivacyManager;
import com.jalbevio.commons.scene.dialogs.DialogManager;
import com.jalbevio.commons.screens.ScreenManager;
import com.jalbevio.commons.social.SocialManager;
import com.jalbevio.commons.storage.StorageManager;
import com.jalbevio.commons.util.AppInstallTracker;
import com.jalbevio.commons.util.FetchResultListener;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Array;

import java.util.Arrays;
import java.util.HashMap;

import org.robovm.pods.Log;
import org.robovm.pods.Platform;
import org.robovm.pods.ads.AdsManager;

import unnamed.GameCallback;

public abstract class CommonsGame extends Game
{
  /**
   * Upper bound for the per-frame delta, so one stalled frame cannot push a large time step into
   * the screen and managers.
   */
  private static final float UPDATE_INTERVAL = 1 / 30f;

  
  /** Storage key marking that the app install was already tracked. */
  private static final String APP_INSTALL_TRACKED = "appInstallTracked";

  /**
   * Does nothing unless a unity ads config with an android id exists and the APP_INSTALL_TRACKED
   * preference is false. It builds a configuration holding one tracker map with the game id and
   * name, stores it on the shared AppInstallTracker, and passes that tracker to the ads layer
   * wrapped in a FetchResultListener.
   */
  public static void trackAppInstall()
  {
    // track app install for unity ads
    AppConfig.SingleIdConfig unityConfig = AppConfig.getInstance().getUnityAdsConfig();
    if (unityConfig != null)
    {
      AppInstallTracker tracker = AppInstallTracker.getInstance();
      if (!StorageManager.getInstance().preferences.getBoolean(APP_INSTALL_TRACKED, false))
      {
        AppConfig.SingleIdConfig.Keys androidKeys = unityConfig.android;
        // A missing android key block gives a null id, which skips tracking.
        String unityGameId = androidKeys != null ? androidKeys.id : null;
        if (unityGameId != null)
        {
          AppInstallTracker.Configuration configuration = new AppInstallTracker.Configuration();
          HashMap<String, String> unityTracker = new HashMap<>();
          unityTracker.put("gameId", unityGameId);
          unityTracker.put("name", "unityads");
          configuration.trackers.add(unityTracker);
          tracker.configuration = configuration;

          // register the install tracking if it is configured and not done yet
          if (tracker.configuration != null)
          {
            if (!StorageManager.getInstance().preferences.getBoolean(APP_INSTALL_TRACKED, false))
            {
              AdsManager.c().b(new FetchResultListener(tracker));
            }
          }
          else
          {
            Log.debug("AppInstallTracker", "No install tracking without configuration!");
          }
        }
      }
    }
  }

  /**
   * Managers in registration order; every lifecycle callback walks them front to back, and create
   * clears the list, so managers registered before create are dropped.
   */
  protected Array<Manager>			managers = new Array<Manager>();
  /**
   * Clear color applied in each render call; black until setClearColor is called.
   */
  protected Color clearColor = Color.BLACK;

  @Override
  public void create()
  {
    // May be null; every handler-dependent step below is guarded, so the managers and privacy
    // setup still run without a handler.
    CommonsGameHandler gameHandler = getHandler();

    if (managers != null)
    {
      // Clearing first means a repeated create does not register each manager twice.
      managers.clear();
    }

    // catch back key
    Gdx.input.setCatchKey(Input.Keys.BACK, true);
    // catch menu key
    Gdx.input.setCatchKey(Input.Keys.MENU, true);

    CommonsData.install();

    // This order is the order in which managers receive onCreate, update, pause, resume, resize
    // and dispose.
    registerManager(ScreenManager.getInstance());
    registerManager(DialogManager.getInstance());
    registerManager(StorageManager.getInstance());
    registerManager(AudioManager.getInstance());
    registerManager(AccountManager.getOrCreateInstance());
    registerManager(GoogleAuthenticationManager.getInstance());
    registerManager(AppleAuthenticationManager.getInstance());
    registerManager(GameAdsManager.getInstance());
    registerManager(GameStoreManager.getInstance());
    registerManager(SocialManager.getInstance());

    // setup privacy manager before anything else
    PrivacyManager privacyManager = PrivacyManager.getInstance();
    // Resetting initialized and running one zero-delta update processes the privacy manager before
    // isTrackingAllowed is read below.
    privacyManager.dataProcessingListener = new GameCallback(this, gameHandler);
    privacyManager.initialized = false;
    privacyManager.update(0);

    // init account manager
    if (gameHandler != null)
    {
      AccountManager accountManager = AccountManager.getOrCreateInstance();
      // The handler's account ids become the account manager's excluded fields.
      accountManager.excludedFields = Arrays.asList(gameHandler.getAccountIds());
    }

    // Trackers, remote config, install tracking, ads setup and the account reset all wait on this
    // check; if it is false at startup, none of them run from create.
    if (PrivacyManager.getInstance().isTrackingAllowed())
    {
      // initialize trackers
      EventManager.getInstance().initTrackers();

      // fetch config
      ServerConfig.getInstance().refresh();

      trackAppInstall();

      if (gameHandler != null)
      {
        // init ad-manager
        GameAdsManager.getInstance().setup(gameHandler);
      }

      // reset account
      AccountManager.getOrCreateInstance().onAccountReset();
    }

    if (gameHandler != null)
    {
      // init store manager
      GameStoreManager store = GameStoreManager.getInstance();
      store.setup(gameHandler);

      // init social manager
      SocialManager socialManager = SocialManager.getInstance();
      socialManager.gameHandler = gameHandler;

      // coupons are applied through the game handler
      CouponManager.getInstance().listener = new GameCallback(gameHandler);
      CommonEvents.gameHandler = gameHandler;
    }


    // Runs after all setup above, so each manager's onCreate sees the handlers and config already
    // assigned.
    for (Manager manager : managers)
    {
      manager.onCreate();
    }
  }

  /**
   * Returning null skips the ads, store, social, coupon, event and account id setup in create.
   */
  public abstract CommonsGameHandler getHandler();

  @Override
  public void dispose()
  {
    super.dispose();

    for (Manager manager : managers)
    {
      manager.onDispose();
    }

    // Managers are disposed before the shared skin and batch they may use are freed.
    AppSkin.getInstance().dispose();
    AppBatch.getBatch().dispose();

    Platform.getPlatform().a.exit();
  }

  @Override
  public void pause()
  {
    super.pause();
    for (Manager manager : managers)
    {
      manager.onPause();
    }
  }

  public void registerManager(Manager manager)
  {
    // Recreates the list if it was set to null, so registration never fails on a missing list.
    if (managers == null) managers = new Array<Manager>();
    managers.add(manager);
  }

  public void removeManager(Manager manager)
  {
    // Removes by identity, only the first matching entry.
    if (managers != null) managers.removeValue(manager, true);
  }

  @Override
  public void render()
  {
    GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
    GLES20.glClearColor(clearColor.r, clearColor.g, clearColor.b, clearColor.a);
    // Example: a 0.1 s frame is clamped to 1/30 ≈ 0.033 s, while a 0.016 s frame passes unchanged.
    float deltaTime = Math.min(Gdx.graphics.getDeltaTime(), UPDATE_INTERVAL);

    // Managers update only while a screen is set; without one, the frame is only cleared.
    if (screen != null)
    {
      screen.render(deltaTime);

      for (Manager manager : managers)
      {
        manager.update(deltaTime);
      }
    }
  }

  @Override
  public void resize(int width, int height)
  {
    super.resize(width, height);
    for (Manager manager : managers)
    {
      manager.onResize(width, height);
    }
  }

  @Override
  public void resume()
  {
    super.resume();
    for (Manager manager : managers)
    {
      manager.onResume();
    }
  }

  public void setClearColor(Color clearColor)
  {
    this.clearColor = clearColor;
  }
}
