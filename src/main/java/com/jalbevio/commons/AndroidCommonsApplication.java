package com.jalbevio.commons;

import android.app.Application;

import com.jalbevio.commons.privacy.PrivacyManager;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.FasterAndroidAudio;
import com.badlogic.gdx.backends.android.FasterAndroidFiles;
import com.facebook.appevents.AppEventsLogger;

import org.robovm.pods.android.AndroidConfig;

public class AndroidCommonsApplication extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();

        // The application is handed to AndroidConfig and the Gdx files and audio are set before
        // any activity starts.
        AndroidConfig.setApplication(this);
        Gdx.files = new FasterAndroidFiles(getAssets(), this, true);
        Gdx.audio = new FasterAndroidAudio(this, new AndroidApplicationConfiguration());
        // App events are activated only once privacy consent exists; without it the logger stays
        // inactive.
        if (PrivacyManager.getInstance().hasConsent()) AppEventsLogger.activateApp(this, null);
    }
}
