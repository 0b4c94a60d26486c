/*
 * Boots the game in two stages. create registers the notification provider, the level manager as a
 * localization listener, an optional banner-ad transition listener and all screens, then shows the
 * splash screen with start as its completion handler. When the splash screen calls start, the
 * skin, navigation bar, screens, popup notifications, dialogs and localization are set up in turn,
 * each step pushing the splash progress higher, before the main menu opens. pause schedules
 * reminder notifications and resume cancels them, but only when privacy consent has been given.
 */
package com.elvenex.picwords2;

import com.jalbevio.commons.CommonsGame;
import com.jalbevio.commons.CommonsGameHandler;
import com.jalbevio.commons.ads.GameAdsManager;
import com.jalbevio.commons.assets.AppSkin;
import com.jalbevio.commons.localization.CL;
import com.jalbevio.commons.localization.Localization;
import com.jalbevio.commons.notifications.NotificationManager;
import com.jalbevio.commons.privacy.PrivacyManager;
import com.jalbevio.commons.scene.AppNotification;
import com.jalbevio.commons.scene.dialogs.DialogManager;
import com.jalbevio.commons.screens.Navigation;
import com.jalbevio.commons.screens.ScreenManager;
import com.badlogic.gdx.Gdx;
import com.elvenex.picwords2.level.LevelManager;
import com.elvenex.picwords2.notifications.PushNotifications;
import com.elvenex.picwords2.scene.AppNavigationBar;
import com.elvenex.picwords2.scene.GameNotificationPopup;
import com.elvenex.picwords2.scene.dialogs.HelpSelectDialog;
import com.elvenex.picwords2.scene.dialogs.LanguageSelectDialog;
import com.elvenex.picwords2.scene.dialogs.NeedMoreCoinsDialog;
import com.elvenex.picwords2.scene.dialogs.PrivacyConsentDialog;
import com.elvenex.picwords2.scene.dialogs.RateDialog;
import com.elvenex.picwords2.scene.dialogs.SettingsDialog;
import com.elvenex.picwords2.scene.dialogs.ShopDialog;
import com.elvenex.picwords2.screens.SplashScreen;
import com.elvenex.picwords2.screens.bonus.BonusScreen;
import com.elvenex.picwords2.screens.bonus.MegaBonusUnlockDialog;
import com.elvenex.picwords2.screens.game.ChapterUnlockScreen;
import com.elvenex.picwords2.screens.game.GameCompletionScreen;
import com.elvenex.picwords2.screens.game.GameScreen;
import com.elvenex.picwords2.screens.menu.ChapterSelectScreen;
import com.elvenex.picwords2.screens.menu.LevelSelectScreen;
import com.elvenex.picwords2.screens.menu.MainMenuScreen;

import java.util.Locale;

import unnamed.BannerAdTransitionListener;
import unnamed.AnalyticsEventRunnable;
import unnamed.NotificationProvider;

public class PicWordsGame extends CommonsGame {
    @Override
    public CommonsGameHandler getHandler() { return new GameHandler(); }

    @Override
    public void create() {
        // The base create runs before any of the wiring below.
        super.create();

        NotificationManager.getInstance().setProvider(new NotificationProvider(6));
        // a notification that opened the app opens its screen
        NotificationManager.getInstance().delegate = key -> new AnalyticsEventRunnable(key, 0).run();
        // LevelManager listens for localization changes from here on, ahead of the screen, dialog
        // and privacy managers, which are added as listeners only in start.
        Localization.getInstance().addListener(LevelManager.getInstance());
        // The screen manager receives the game here, and its transitioner is read only after this
        // call.
        ScreenManager.getInstance().create(this);

        // Add banner if needed
        if (GameAdsManager.getInstance().canShowAds())
            ScreenManager.getInstance().transitioner.addListener(new BannerAdTransitionListener());

        // Setup screens
        ScreenManager.getInstance().addScreens(
            new SplashScreen(),
            new MainMenuScreen(),
            new ChapterSelectScreen(),
            new LevelSelectScreen(),
            new BonusScreen(),
            new GameScreen(),
            new ChapterUnlockScreen(),
            new GameCompletionScreen()
        );

        // Finish initializing splash screen
        ((SplashScreen) ScreenManager.getInstance().getScreen(SplashScreen.class)).setCompletionHandler(this::start);
        // Only the splash screen is shown here; the rest of the setup waits in start, which the
        // splash screen invokes through the completion handler set on the line above.
        ScreenManager.getInstance().showScreen(SplashScreen.class);
    }

    @Override
    public void pause() {
        // Reminders are scheduled only with privacy consent. Without it, no notifications are
        // queued while the app is in the background. They are written before the pause stores the
        // data.
        if (PrivacyManager.getInstance().hasConsent())
            PushNotifications.scheduleReminders();
        super.pause();
    }

    @Override
    public void resume() {
        super.resume();
        // Pairs with pause: once the app is back in the foreground, pending notifications are
        // cancelled under the same consent check that guards their scheduling.
        if (PrivacyManager.getInstance().hasConsent())
            NotificationManager.getInstance().getProvider().cancelAllNotifications();
    }

    /** Start the actual game after the intro */
    public void start() {
        // The splash screen is looked up by class to report progress, so start relies on create
        // having registered it.
        SplashScreen screen = (SplashScreen) ScreenManager.getInstance().getScreen(SplashScreen.class);

        // Setup assets
        AppSkin.getInstance().setup(Gdx.files.internal("img/skin.xml"));
        // Each step raises the splash progress a little, from 0.92 here to 1.0 after validation,
        // so the bar only moves forward.
        screen.setProgress(0.92f, false);

        // Setup navigation
        Navigation.getInstance().setup(new AppNavigationBar());
        screen.setProgress(0.93f, false);

        // Setup screens
        ScreenManager.getInstance().setup();
        // Screens added in create are set up only now, after the skin and navigation bar exist.
        screen.setProgress(0.96f, false);

        // Setup notifications
        AppNotification.getInstance().setup(new GameNotificationPopup());
        screen.setProgress(0.97f, false);

        // Setup dialogs
        DialogManager.getInstance().addDialogs(
            new HelpSelectDialog(),
            new LanguageSelectDialog(),
            new SettingsDialog(),
            new ShopDialog(),
            new NeedMoreCoinsDialog(),
            new RateDialog(),
            new MegaBonusUnlockDialog(),
            new PrivacyConsentDialog()
        );
        screen.setProgress(0.98f, false);

        // Setup localization
        Localization.getInstance().create(Gdx.files.internal("loc/text"));
        // These listeners are added after Localization.create loads the text files and before the
        // language is set below.
        Localization.getInstance().addListener(ScreenManager.getInstance());
        Localization.getInstance().addListener(DialogManager.getInstance());
        Localization.getInstance().addListener(PrivacyManager.getInstance());
        // The country comes from the device locale and is lowercased with the English locale, so
        // the result does not follow locale-specific casing rules; a country code of US gives us.
        Localization.getInstance().setCountry(Locale.getDefault().getCountry().toLowerCase(Locale.ENGLISH));
        // The current language is passed back into setLanguage with false, after the listeners and
        // country are in place.
        Localization.getInstance().setLanguage(Localization.getInstance().getLanguage(), false);

        // Validation runs once localization is fully loaded, just before the progress reaches 1.0
        // and the main menu is shown.
        CL.validate();
        screen.setProgress(1.0f, false);

        // Start the main menu
        ScreenManager.getInstance().showMainMenuDefault();
    }
}
