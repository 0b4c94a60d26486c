package com.jalbevio.commons;

import com.jalbevio.commons.privacy.PrivacyManager;
import com.jalbevio.commons.server.SerializedClass;
import com.jalbevio.commons.server.firebase.FirebaseRemoteConfigService;
import com.jalbevio.commons.storage.Storage;
import com.jalbevio.commons.storage.StorageManager;
import com.jalbevio.commons.util.TimerUtils;

import java.lang.reflect.Constructor;

import org.robovm.pods.Log;
import org.robovm.pods.Platform;

import unnamed.UiCallback;

@SuppressWarnings("UnusedParameters")
@SerializedClass
public abstract class ServerConfig extends Storage<ServerConfig>
{
  public static final String TAG = ServerConfig.class.getSimpleName();

  /** The remote config service, backed by firebase. */
  private static FirebaseRemoteConfigService service;

  private static ServerConfig instance;
  /**
   * Lazily loads the stored config of the class from AppConfig, falling back to a fresh instance.
   * The remote service and its defaults are set up here, so getValue and refresh need this to run
   * first.
   */
  public static <T extends ServerConfig> T getInstance()
  {
    if (instance == null)
    {
      Class<T> configClass = (Class<T>) AppConfig.getInstance().getServerConfigClass();
      service = Platform.getPlatform().createInstance(null, FirebaseRemoteConfigService.class);
      service.setDefaults(configClass);

      StorageManager storageManager = StorageManager.getInstance();
      instance = (T) storageManager.load(configClass, configClass.getName());

      if (instance == null)
      {
        instance = newConfig();
      }
    }

    return (T) instance;
  }

  /**
   * Needs a no-argument constructor, private allowed; reflection failures become
   * IllegalStateException.
   */
  public static <T extends ServerConfig> T newConfig()
  {
    String errorMessage = "Failed to create instance of serverConfigClass!";
    try
    {
      Class<T> configClass = (Class<T>) AppConfig.getInstance().getServerConfigClass();
      Constructor<T> constructor = configClass.getDeclaredConstructor();
      constructor.setAccessible(true);
      return constructor.newInstance();
    } catch (ReflectiveOperationException e)
    {
      throw new IllegalStateException(errorMessage, e);
    }
  }

  /** Interval in seconds between config refreshes. */
  protected float configRefreshInterval = 10 * 60;

  /**
   * Transient so a stored config never comes back with a fetch marked as running.
   */
  private transient boolean fetching;

  /** The time interval in seconds indicating how often the data should be reloaded
   * and a new server request sent. */
  protected float dataReloadInterval = 60 * 60;

  /** The time interval in seconds indicating how often the currently loaded data should
   *  be stored. */
  protected float dataStoreInterval = 20 * 60;

  /** An ad pause duration in seconds applied when the user resumes the game. */
  private float resumeAdPauseTime = 10 * 60;

  /**
   * @see #resumeAdPauseTime
   */
  public double getResumeAdPauseDuration()
  {
    return resumeAdPauseTime;
  }

  /**
   * @see #dataReloadInterval
   */
  public float getDataReloadInterval()
  {
    return dataReloadInterval;
  }

  /**
   * @see #dataStoreInterval
   */
  public float getDataStoreInterval()
  {
    return dataStoreInterval;
  }

  public <T> T getValue(String key, Class<T> expectedResultType)
  {
    return service.getValue(key, expectedResultType);
  }

  /**
   * The fetching flag stops overlapping fetches. After each result the next refresh is scheduled,
   * in 60 s after a failure or configRefreshInterval (600 s) after a success, and runs only if
   * tracking is still allowed.
   */
  public void refresh()
  {
    if (fetching) return;
    fetching = true;

    // fetch config and schedule the next refresh
    service.fetch(this, (long) configRefreshInterval, new UiCallback(this, 3));
  }

  /**
   * The result of a refresh: null when the fetch failed, else the updated config.
   */
  public static void onConfigFetched(ServerConfig config, ServerConfig result)
  {
    float nextRefreshIn;

    if (result == null)
    {
      Log.warn(TAG, "Failed to fetch remote config. Retry...");
      nextRefreshIn = 60;
    }
    else
    {
      Log.debug(TAG, "Updated config values!");
      nextRefreshIn = config.configRefreshInterval;
    }

    config.fetching = false;

    TimerUtils.schedule(() ->
    {
      if (PrivacyManager.getInstance().isTrackingAllowed()) config.refresh();
    }, nextRefreshIn);
  }
}
