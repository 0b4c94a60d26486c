/*
 * Detects the running libGDX backend once, when the holder class loads, by checking which Files
 * implementation class is present. It then builds matching Files and Preferences objects through
 * reflection. getFiles creates its instance on first call and caches it in a static field. On
 * Android it first needs the application object, taken from AndroidConfig or, failing that, from
 * the launch activity's application context. getPreferences loads preferences reflectively on iOS
 * and Android and otherwise falls back to Gdx.app.
 */
package com.jalbevio.commons.util;

import android.content.SharedPreferences;

import com.badlogic.gdx.backends.android.AndroidPreferences;
import com.badlogic.gdx.backends.android.FasterAndroidFiles;
import com.badlogic.gdx.Application;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

import org.robovm.pods.android.AndroidConfig;

import java.lang.reflect.Constructor;

public final class GdxReflectiveHelper {

  // Detects the running backend by probing for its Files implementation.
  private static class FilesClassHolder {
    private static Class<?> filesClass;
    private static Application.ApplicationType appType;

    static {
      // Probe order matters: iOS is tried first and desktop second, and Android is assumed without
      // any check when neither class loads.
      try {
        filesClass = Class.forName("com.badlogic.gdx.backends.iosrobovm.IOSFiles");
        appType = Application.ApplicationType.iOS;
      } catch (ClassNotFoundException ex) {
        try {
          filesClass = Class.forName("com.badlogic.gdx.backends.lwjgl.LwjglFiles");
          appType = Application.ApplicationType.Desktop;
        } catch (ClassNotFoundException ex2) {
          filesClass = FasterAndroidFiles.class;
          appType = Application.ApplicationType.Android;
        }
      }
    }
  }

  private static Class<?> getFilesClass() {
    return FilesClassHolder.filesClass;
  }

  public static Application.ApplicationType getAppType() {
    return FilesClassHolder.appType;
  }

  private static Files files;

  @SuppressWarnings("unchecked")
  public static Files getFiles() {
    // The field is assigned only after a constructor succeeds, so a failed attempt throws and a
    // later call tries again.
    if (files != null) return files;

    Class<?> filesClass = getFilesClass();

    if (getAppType() == Application.ApplicationType.Android) {
      try {
        Class<?> assets = Class.forName("android.content.res.AssetManager");
        Class<?> contextClazz = Class.forName("android.content.Context");
        Class<?> contextWrapperClazz = Class.forName("android.content.ContextWrapper");
        Object application = AndroidConfig.class.getDeclaredMethod("getApplication").invoke(null);
        // The application object may not be available yet, so the launch activity's application
        // context is used instead when an activity exists.
        if (application == null) {
          Object activity = AndroidConfig.class.getDeclaredMethod("getLaunchActivity").invoke(null);
          if (activity != null) {
            application = contextClazz.getMethod("getApplicationContext").invoke(activity);
          }
        }
        Object assetManager = contextClazz.getMethod("getAssets").invoke(application);

        // The Android Files class is built with an AssetManager, a ContextWrapper and a boolean,
        // and true is passed for that flag.
        Constructor<?> constructor = filesClass.getDeclaredConstructor(assets, contextWrapperClazz, boolean.class);
        files = (Files) constructor.newInstance(assetManager, application, true);
      } catch (ReflectiveOperationException e) {
        throw new RuntimeException("Could not create AndroidFiles instance!", e);
      }
    } else {
      try {
        // Other backends need a public or declared no-argument constructor.
        files = (Files) filesClass.getDeclaredConstructor().newInstance();
      } catch (ReflectiveOperationException e) {
        throw new RuntimeException("Could not create Files instance!", e);
      }
    }

    return files;
  }

  public static Preferences getPreferences(String name) {
    Application.ApplicationType appType = GdxReflectiveHelper.getAppType();
    if (appType == Application.ApplicationType.iOS) {
      try {
        Class<?> iosFiles = Class.forName("com.jalbevio.commons.files.MyIOSPreferences");
        // Calls the class's static getPreferences(String); any failure is printed and falls
        // through to the Gdx.app fallback.
        return (Preferences) iosFiles.getDeclaredMethod("getPreferences", new Class<?>[]{String.class}).invoke(null, name);
      } catch (Throwable t) {
        t.printStackTrace();
      }
    } else if (appType == Application.ApplicationType.Android) {
      try {
        Class<?> androidFiles = Class.forName("android.app.Application");
        // Mode 0 is Android's MODE_PRIVATE.
        Object prefs = androidFiles.getMethod("getSharedPreferences", String.class,  int.class).invoke(AndroidConfig.getApplication(), name, 0);
        Constructor<?>  constr = AndroidPreferences.class.getDeclaredConstructor(SharedPreferences.class);
        return (Preferences) constr.newInstance(prefs);
      } catch (Throwable t) {
        t.printStackTrace();
      }
    }
    // Returns null when no libGDX application has been started.
    return Gdx.app != null ? Gdx.app.getPreferences(name) : null;
  }
}
