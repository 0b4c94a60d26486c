/*
 * Runs the game's main menu: a photo of the current level, a play button, sign-in buttons for
 * Facebook and, where the service exists, Apple and Google, plus a bonus button and a remove-ads
 * actor. Every button first passes the privacy-consent gate in onButtonClick before buttonAction
 * acts on it. setupStage creates the actors, layout sizes and places them, and willShow plays a
 * staggered entrance animation from those resting places. Sign-in results and level-progress
 * changes come back through callback objects into the static forward methods, which update the
 * buttons, start the game on a first launch, or re-run layout when the menu is not on top.
 */
package com.elvenex.picwords2.screens.menu;

import com.jalbevio.commons.account.AccountManager;
import com.jalbevio.commons.account.AccountProvider;
import com.jalbevio.commons.account.apple.AppleAuthenticationCredentials;
import com.jalbevio.commons.account.apple.AppleAuthenticationManager;
import com.jalbevio.commons.account.google.GoogleAuthenticationCredentials;
import com.jalbevio.commons.account.google.GoogleAuthenticationManager;
import com.jalbevio.commons.ads.GameAdsManager;
import com.jalbevio.commons.assets.AppSkin;
import com.jalbevio.commons.events.CommonEvents;
import com.jalbevio.commons.events.EventManager;
import com.jalbevio.commons.events.data.SignUpEvent;
import com.jalbevio.commons.facebook.FacebookManager;
import com.jalbevio.commons.localization.Language;
import com.jalbevio.commons.localization.Localization;
import com.jalbevio.commons.notifications.NotificationUtils;
import com.jalbevio.commons.privacy.PrivacyManager;
import com.jalbevio.commons.scene.Button;
import com.jalbevio.commons.scene.ImageButton;
import com.jalbevio.commons.scene.TextButton;
import com.jalbevio.commons.scene.actions.TransformAction;
import com.jalbevio.commons.scene.dialogs.DialogManager;
import com.jalbevio.commons.screens.Navigation;
import com.jalbevio.commons.screens.ScreenManager;
import com.jalbevio.commons.screens.Transition;
import com.jalbevio.commons.util.SizeUtils;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.elvenex.picwords2.billing.Earnable;
import com.elvenex.picwords2.level.ChapterManager;
import com.elvenex.picwords2.level.LevelManager;
import com.elvenex.picwords2.localization.L;
import com.elvenex.picwords2.scene.AppNavigationBar;
import com.elvenex.picwords2.scene.LevelPhotoImage;
import com.elvenex.picwords2.scene.ProviderButton;
import com.elvenex.picwords2.scene.RemoveAdsActor;
import com.elvenex.picwords2.screens.BackgroundScreen;
import com.elvenex.picwords2.screens.game.ChapterUnlockScreen;
import com.elvenex.picwords2.screens.game.GameScreen;
import com.elvenex.picwords2.status.LevelProgress;
import com.elvenex.picwords2.status.PlayerStatus;
import com.elvenex.picwords2.status.RewardStatus;

import org.robovm.pods.Log;
import org.robovm.pods.mobile.SocialNetwork;

import unnamed.MainMenuCallback;
import unnamed.UiCallback;

/**
 * Actor fields are filled by setupStage and onBannerHeightChanged; layout and the animation
 * helpers read them, so setupStage must run before either.
 */
public class MainMenuScreen extends BackgroundScreen {

    /**
     * Level preview; a tap on it starts the game just like the play button.
     */
    private LevelPhotoImage photo;
    private Button playButton;

    /**
     * facebookButton is always created; appleButton and googleButton stay null when their sign-in
     * service is unavailable, and every use of them checks for null first.
     */
    private TextButton facebookButton, appleButton, googleButton;
    /**
     * Created in setupStage; willShow and showBonusButton use it without a null check, so they
     * depend on setupStage having run.
     */
    private BonusButton bonusButton;
    /**
     * Created lazily by the first onBannerHeightChanged call, so it is null until then; every
     * method except that one guards against null.
     */
    private RemoveAdsActor removeAds;

    /**
     * Set in willShow to true when consent was missing at the time; while true, any Facebook,
     * Apple or Google result that arrives while this screen is current goes straight into
     * playGame, whether or not the sign-in succeeded.
     */
    private boolean firstLaunch;

    /**
     * Consent alone decides this; willShow also uses it for firstLaunch and for the visibility of
     * the bonus and remove-ads actors.
     */
    @Override
    public boolean displaysNavigationBar() {
        return PrivacyManager.getInstance().hasConsent();
    }

    @Override
    public void layout(int width, int height) {
        super.layout(width, height);

        float navigationBarHeight = AppNavigationBar.getBarHeight();
        // Height taken at the top: 90% of the top safe inset plus the navigation bar. Example:
        // inset 100 and bar 200 give 290.
        float contentsHeight = Gdx.graphics.getSafeInsetTop() * 0.9f + navigationBarHeight;

        boolean layoutCompact = SizeUtils.isCompactLayout();

        boolean facebookConnected = FacebookManager.getInstance().isLoggedIn();
        boolean appleConnected = AppleAuthenticationManager.getInstance().isLoggedIn();
        boolean googleConnected = GoogleAuthenticationManager.getInstance().hasStoredCredentials();

        // Half of the height left below the top content; with a 2000-pixel screen and 290 above,
        // freeSpace is 855 and the photo gets 855 * 0.75 = 641.25 as its second size argument.
        float freeSpace = (Gdx.graphics.getHeight() - contentsHeight) * 0.5f;

        // Width is the smaller of half the screen width and 40% of its height, so on a 1080x2000
        // screen it is min(540, 800) = 540; the second size value is a fraction, slightly larger
        // on compact layouts.
        float buttonWidth = Math.min(Gdx.graphics.getWidth() * 0.5f, Gdx.graphics.getHeight() * 0.4f);
        float buttonHeight = layoutCompact ? 0.13f : 0.12f;
        playButton.setSizeX(buttonWidth, buttonHeight);

        photo.setSizeX(layoutCompact ? 0.5f : 0.95f, freeSpace * 0.75f);
        photo.setPositionX(0.5f, 0.5f, Align.bottom);

        // Provider buttons are 20% wider and 30% shorter than the play button; with width 540 and
        // 0.12 that is 648 and 0.084.
        float providerWidth = buttonWidth * 1.2f;
        float providerHeight = buttonHeight * 0.7f;

        facebookButton.setSizeX(providerWidth, providerHeight);
        // Alpha is reset only when no action runs, so a fade started by showButton or hideButton
        // is not cut short; visibility then follows the stored sign-in state, hiding the buttons
        // of connected providers.
        if (!facebookButton.hasActions())
            facebookButton.setAlpha(1);
        facebookButton.setVisible(!facebookConnected);

        if (appleButton != null) {
            appleButton.setSizeX(providerWidth, providerHeight);
            if (!appleButton.hasActions())
                appleButton.setAlpha(1);
            appleButton.setVisible(!appleConnected);
        }

        if (googleButton != null) {
            googleButton.setSizeX(providerWidth, providerHeight);
            if (!googleButton.hasActions())
                googleButton.setAlpha(1);
            googleButton.setVisible(!googleConnected);
        }

        // Positioning comes after sizing because positionButtons reads the play button's height
        // and the provider buttons' heights.
        positionButtons();
        positionRemoveAds();
        positionBonusButton();
    }

    @Override
    public void onLanguageChanged(Language language) {
        super.onLanguageChanged(language);
        // Labels and the level photo are refreshed only when the skin is reloadable; the Facebook
        // label depends on whether an Apple button exists.
        if (AppSkin.getInstance().reloadable) {
            showCurrentLevel();
            facebookButton.setText(L.get(appleButton != null ? "menu.button.facebook.signin" : "menu.button.connect"));
            if (appleButton != null) {
                appleButton.setText(com.elvenex.picwords2.localization.L.get("menu.button.apple.signin"));
            }
            if (googleButton != null) {
                googleButton.setText(com.elvenex.picwords2.localization.L.get("menu.button.google.signin"));
            }
        }
    }

    @Override
    public void onBannerHeightChanged(float height) {
        // The only place removeAds is created, so it must happen before the lines below
        // dereference it.
        if (removeAds == null) setupRemoveAds();
        // The actor is hidden once consent exists and ads can no longer be shown; it is never made
        // visible again here.
        if (!GameAdsManager.getInstance().canShowAds() && PrivacyManager.getInstance().hasConsent()) {
            removeAds.setVisible(false);
        }
        // Repositioning is skipped while an action runs so the slide-in from showRemoveAds is not
        // overridden mid-move.
        if (!removeAds.hasActions()) positionRemoveAds();
        if (bonusButton != null && !bonusButton.hasActions()) positionBonusButton();
        if (bonusButton != null) bonusButton.setVisible(PrivacyManager.getInstance().hasConsent());
    }

    @Override
    public void setupStage() {
        // Actors are created first, then a Facebook auth listener and a level-progress listener
        // are registered, each holding this screen so results reach the forward methods below.
        super.setupStage();

        setupLevelSection();

        setupFacebookButton();
        setupAppleButton();
        setupGoogleButton();

        setupBonusButton();

        FacebookManager manager = FacebookManager.getInstance();
        MainMenuCallback listener = new MainMenuCallback(this, 0);
        manager.authListeners.add(listener);
        PlayerStatus.getInstance().listenForLevelProgressChanged(new UiCallback(this, 1));
    }

    @Override
    public void willHide() {
        // The shown flag is cleared at once, before the 0.4-second shrink finishes, so a following
        // willShow sees it as hidden and grows it again.
        super.willHide();
        AppNavigationBar navigationBar = Navigation.getInstance().bar;
        if (navigationBar.shown) {
            navigationBar.shown = false;
            navigationBar.content.clearActions();
            navigationBar.content.setTransform(true);
            navigationBar.content.addAction(Actions.scaleTo(0.0f, 0.0f, 0.4f, Interpolation.pow3In));
        }
    }

    @Override
    public void didShow() {
        super.didShow();
        // Queued actions run once each on this screen's didShow, then the queue is emptied so they
        // do not run on the next show.
        Array<Runnable> pendingActions = EventManager.getInstance().pendingActions;
        for (Runnable action : pendingActions) action.run();
        pendingActions.clear();
    }

    @Override
    public void willShow() {
        super.willShow();

        // Read before the animations start; with no consent yet the menu counts as a first launch.
        firstLaunch = !displaysNavigationBar();

        bonusButton.setVisible(displaysNavigationBar());
        if (removeAds != null) removeAds.setVisible(displaysNavigationBar());

        showAnimation();

        AppNavigationBar navigationBar = Navigation.getInstance().bar;
        // Only grows the bar if willHide or startup left it hidden: it starts at scale zero and,
        // after 0.45 seconds, scales to full size over 0.5 seconds, ending with the same
        // TransformAction that ends showPhoto.
        if (!navigationBar.shown) {
            navigationBar.shown = true;
            navigationBar.content.clearActions();
            navigationBar.content.setTransform(true);
            navigationBar.content.setScale(0.0f);
            navigationBar.content.addAction(Actions.sequence(
                    Actions.delay(0.45f),
                    Actions.scaleTo(1, 1, 0.5f, Interpolation.pow3Out),
                    Actions.action(TransformAction.class)
            ));
        }
    }

    /**
     * Runs only once consent exists. Play resets the account state when no account is signed in,
     * then starts the game; each provider case starts a login only when that provider is not
     * signed in already.
     */
    private void buttonAction(ButtonAction id) {
        switch (id) {
            case PLAY:
                if (!AccountManager.getOrCreateInstance().isLoggedIn()) {
                    AccountManager.getOrCreateInstance().onAccountReset();
                }
                playGame();
                break;
            case FACEBOOK:
                if (!FacebookManager.getInstance().isLoggedIn()) {
                    // No callback is passed here; the Facebook result arrives through the auth
                    // listener registered in setupStage.
                    FacebookManager.getInstance().login(null);
                }
                break;
            case APPLE:
                if (!AppleAuthenticationManager.getInstance().isLoggedIn()) {
                    // Apple and Google logins pass their own callback objects, which reach
                    // forwardAppleConnect and forwardGoogleConnect.
                    AppleAuthenticationManager.getInstance().login(new MainMenuCallback(this, 1));
                }
                break;
            case GOOGLE:
                boolean loggedIn = GoogleAuthenticationManager.getInstance().hasStoredCredentials();
                if (!loggedIn) {
                    GoogleAuthenticationManager.getInstance().login(new MainMenuCallback(this, 2));
                }
                break;
        }
    }

    /**
     * With consent the action runs at once; otherwise consent is requested, and a grant runs the
     * same action while a refusal shows the help dialog instead. id is final because the lambda
     * captures it.
     */
    private void onButtonClick(final ButtonAction id) {
        if (PrivacyManager.getInstance().hasConsent()) {
            buttonAction(id);
        } else {
            PrivacyManager.getInstance().requestConsent(result -> {
                if (result) {
                    buttonAction(id);
                } else {
                    showConsentHelpDialog();
                }
            });
        }
    }

    private void setupLevelSection() {
        // The caption's label is handed to addLabel separately from the photo actor.
        addActor(photo = new LevelPhotoImage());
        addLabel(photo.caption.label);
        photo.clickable = true;
        photo.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                onButtonClick(ButtonAction.PLAY);
            }
        });

        addActor(playButton = new ImageButton("play-icon", "green"));
        playButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                onButtonClick(ButtonAction.PLAY);
            }
        });
    }

    private void setupFacebookButton() {
        // Created with no text; onLanguageChanged sets the label.
        addActor(facebookButton = new TextButton(null, "facebook"));
        facebookButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                onButtonClick(ButtonAction.FACEBOOK);
            }
        });
    }

    private void setupAppleButton() {
        // Without the Apple service no button is added, and appleButton stays null for the rest of
        // the screen's life.
        if (AppleAuthenticationManager.getInstance().isServiceAvailable()) {
            ProviderButton button = new ProviderButton(AccountProvider.Apple);
            addActor(appleButton = button);
            appleButton.addListener(new ChangeListener() {
                @Override
                public void changed(ChangeEvent event, Actor actor) {
                    onButtonClick(ButtonAction.APPLE);
                }
            });
        }
    }

    private void setupGoogleButton() {
        // Same rule as Apple: the Google button exists only when the auth service reports
        // availability.
        if (GoogleAuthenticationManager.getInstance().getAuthService().isAvailable()) {
            ProviderButton button = new ProviderButton(AccountProvider.Google);
            addActor(googleButton = button);
            googleButton.addListener(new ChangeListener() {
                @Override
                public void changed(ChangeEvent event, Actor actor) {
                    onButtonClick(ButtonAction.GOOGLE);
                }
            });
        }
    }

    private void setupRemoveAds() {
        addActor(removeAds = new RemoveAdsActor());

    }

    /**
     * positionRemoveAds gives the resting Y; setting that Y as the top edge moves the actor one
     * full height lower, and after 0.6 seconds it slides back up to rest over 0.5 seconds.
     */
    private void showRemoveAds() {
        if (removeAds != null) {
            positionRemoveAds();

            float posY = removeAds.getY();
            removeAds.setY(posY, Align.top);
            removeAds.clearActions();
            removeAds.addAction(Actions.delay(0.6f, Actions.moveTo(removeAds.getX(), posY, 0.50f, Interpolation.pow3)));
        }
    }

    private void positionRemoveAds() {
        if (removeAds != null) {
            float bannerHeight = getBannerHeight();
            // Width is the smaller of 13% of screen width and 7% of height: on 1080x2000 that is
            // min(140.4, 140) = 140; it sits at 7% across, its bottom one pixel below the banner
            // top.
            removeAds.setSizeX(Math.min(Gdx.graphics.getWidth() * 0.13f, Gdx.graphics.getHeight() * 0.07f), -1);
            removeAds.setPositionX(0.07f, bannerHeight - 1, Align.bottomLeft);
        }
    }

    private void setupBonusButton() {
        addActor(bonusButton = new BonusButton());
        addLabel(bonusButton.label);
    }

    private void showBonusButton() {
        // Starts transparent so the fade-in after 0.2 seconds runs over the full 0.8 seconds.
        bonusButton.setAlpha(0);
        bonusButton.clearActions();
        bonusButton.addAction(Actions.delay(0.2f, Actions.fadeIn(0.8f)));
    }

    private void positionBonusButton() {
        if (bonusButton != null) {
            float bannerHeight = getBannerHeight();
            // Square-ish button sized from 11% of screen height, pinned by its bottom-right corner
            // at 95% across and lifted 5% of its own height above the banner.
            bonusButton.setSizeX(Gdx.graphics.getHeight() * 0.11f, 0.14f);
            bonusButton.setPositionX(0.95f, bannerHeight + bonusButton.getHeight() * 0.05f, Align.bottomRight);
        }
    }

    private float getBannerHeight() {
        // Includes the bottom safe inset only when a banner exists; with no banner, actors sit on
        // the screen bottom.
        return hasBannerAd() ? GameAdsManager.getInstance().getBannerHeight() + Gdx.graphics.getSafeInsetBottom() : 0;
    }

    private void positionButtons() {
        // The play button is placed first because the provider buttons hang from its Y and height;
        // buttons whose actions are running are skipped so the entrance slide keeps control of
        // them.
        playButton.setPositionX(0.5f, 0.5f, Align.center);

        // Facebook hangs 20% of a play-button height below the play button. Apple hangs 15% below
        // Facebook, and Google 15% below Apple when present, otherwise 15% below Facebook.
        if (!facebookButton.hasActions()) facebookButton.setPositionX(0.5f, playButton.getY() - playButton.getHeight() * 0.2f, Align.top);
        if (appleButton != null && !appleButton.hasActions()) appleButton.setPositionX(0.5f, facebookButton.getY() - playButton.getHeight() * 0.15f, Align.top);
        if (googleButton != null && !googleButton.hasActions()) googleButton.setPositionX(0.5f, facebookButton.getY() - playButton.getHeight() * 0.15f - (appleButton != null ? appleButton.getHeight() + playButton.getHeight() * 0.15f : 0), Align.top);
    }

    /**
     * The photo pops from scale zero around its centre after 0.2 seconds over 0.5 seconds; the
     * caption starts fading in at 0.6 seconds, just before the pop ends at 0.7.
     */
    private void showPhoto() {
        showCurrentLevel();

        photo.setTransform(true);
        photo.setScale(0.0f);
        photo.setOrigin(Align.center);
        photo.clearActions();
        photo.addAction(Actions.sequence(
                Actions.delay(0.2f),
                Actions.scaleTo(1, 1, 0.5f, Interpolation.pow3),
                Actions.action(TransformAction.class)
        ));

        photo.caption.setAlpha(0.0f);
        photo.caption.clearActions();
        photo.caption.addAction(Actions.sequence(Actions.delay(0.6f),
                Actions.fadeIn(0.4f)));
    }

    /**
     * Does nothing when the provider has no button; otherwise the button is made visible and fades
     * in from transparent over 0.5 seconds.
     */
    private void showButton(AccountProvider provider) {
        Button button = getProviderButton(provider);
        if (button != null) {
            button.setVisible(true);
            button.setAlpha(0.0f);
            button.clearActions();
            button.addAction(Actions.fadeIn(0.5f));
        }
    }

    /**
     * Made visible at full alpha first so the fade-out always starts from opaque; the final hide
     * step leaves it invisible, which matches layout for a connected provider.
     */
    private void hideButton(AccountProvider provider) {
        Button button = getProviderButton(provider);
        if (button != null) {
            button.setVisible(true);
            button.setAlpha(1.0f);
            button.clearActions();
            button.addAction(Actions.sequence(Actions.fadeOut(0.5f), Actions.hide()));
        }
    }

    /**
     * Sign-in states are read once for the whole animation; positionButtons sets the resting
     * places first, and the offsets below repeat its formulas so each button knows its resting
     * top.
     */
    private void showButtons() {
        boolean facebookConnected = FacebookManager.getInstance().isLoggedIn();
        boolean appleConnected = AppleAuthenticationManager.getInstance().isLoggedIn();
        boolean googleConnected = GoogleAuthenticationManager.getInstance().hasStoredCredentials();

        positionButtons();

        float offsetPlayY = playButton.getY() - playButton.getHeight() * 0.2f;
        float offsetFacebookY = facebookButton.getY() - playButton.getHeight() * 0.15f;
        // With Apple present, Google rests below it: Facebook Y 1000, play height 200 and Apple
        // height 140 give 970 for Apple and 970 - 140 - 30 = 800 for Google; without Apple both
        // use 970.
        float offsetGoogleY = appleButton != null ? offsetFacebookY - appleButton.getHeight() - playButton.getHeight() * 0.15f : offsetFacebookY;

        // The play button starts at 41% of the height and, after 0.2 seconds, rises to the centre
        // while fading in.
        playButton.setPositionX(0.5f, 0.41f, Align.center);
        playButton.setAlpha(0.0f);
        playButton.clearActions();
        playButton.addAction(Actions.delay(0.2f,
                Actions.parallel(Actions.fadeIn(0.5f), com.jalbevio.commons.scene.actions.Actions.withParent(Actions.moveToAligned(0.5f,
                        0.5f, Align.center, 0.5f, Interpolation.fastSlow), playButton.getParent()))));

        // Connected providers get no animation and keep the visibility layout gave them; the
        // others start with their centre two heights below their resting top and slide up after
        // 0.4 seconds.
        if (!facebookConnected) {
            facebookButton.setPositionX(0.5f, offsetPlayY - facebookButton.getHeight() * 2, Align.center);
            facebookButton.setAlpha(0.0f);
            facebookButton.clearActions();
            facebookButton.addAction(Actions.delay(0.4f,
                    Actions.parallel(Actions.fadeIn(0.5f), Actions.moveToAligned(Gdx.graphics.getWidth() * 0.5f,
                            offsetPlayY, Align.top, 0.5f, Interpolation.fastSlow))));
        }

        if (appleButton != null && !appleConnected) {
            appleButton.setPositionX(0.5f, offsetFacebookY - appleButton.getHeight() * 2, Align.center);
            appleButton.setAlpha(0.0f);
            appleButton.clearActions();
            appleButton.addAction(Actions.delay(0.4f,
                    Actions.parallel(Actions.fadeIn(0.5f), Actions.moveToAligned(Gdx.graphics.getWidth() * 0.5f,
                            offsetFacebookY, Align.top, 0.5f, Interpolation.fastSlow))));
        }

        if (googleButton != null && !googleConnected) {
            googleButton.setPositionX(0.5f, offsetGoogleY - googleButton.getHeight() * 2, Align.center);
            googleButton.setAlpha(0.0f);
            googleButton.clearActions();
            googleButton.addAction(Actions.delay(0.4f,
                    Actions.parallel(Actions.fadeIn(0.5f), Actions.moveToAligned(Gdx.graphics.getWidth() * 0.5f,
                            offsetGoogleY, Align.top, 0.5f, Interpolation.fastSlow))));
        }
    }

    private void showAnimation() {
        showPhoto();
        showButtons();

        // The remove-ads and bonus entrances play only with consent, the same condition that makes
        // them visible in willShow.
        if (PrivacyManager.getInstance().hasConsent()) {
            showRemoveAds();
            showBonusButton();
        }
    }

    /**
     * Shows the player's current level, or a random level once every level is done.
     */
    private void updateLevelPhoto() {
        if (!PlayerStatus.getInstance().hasCompletedAllLevels()) {
            photo.showLevel(PlayerStatus.getInstance().getLevelProgress().level());
        } else {
            photo.showLevel(PlayerStatus.getInstance().getRandomLevelProgress().level());
        }
    }

    /**
     * Order of checks: all levels done opens a random game; otherwise a ready level opens either
     * the game or, if its chapter is locked, the chapter unlock screen; a level that is not ready
     * only refreshes the photo.
     */
    private void playGame() {
        int level = PlayerStatus.getInstance().getLevelProgress().level();
        if (PlayerStatus.getInstance().hasCompletedAllLevels()) {
            GameScreen screen = ScreenManager.getInstance().push(GameScreen.class, Transition.FADE);
            screen.loadRandomLevel();
        } else {
            if (LevelManager.getLevelState(LevelManager.getInstance().getLevel(level)).isReady()) {
                if (ChapterManager.getInstance().canPlayLevel(level)) {
                    GameScreen screen = ScreenManager.getInstance().push(GameScreen.class, Transition.FADE);
                    screen.loadCurrentLevel();
                } else {
                    ChapterUnlockScreen screen = ScreenManager.getInstance().push(ChapterUnlockScreen.class, Transition.FADE);
                    screen.setChapter(ChapterManager.getInstance().getChapterForLevel(level));
                }
            } else {
                showCurrentLevel();
            }
        }
    }

    // Entry points used by the callback objects registered in setupStage() and buttonAction().
    public static void forwardFacebookConnect(MainMenuScreen screen, boolean connected, boolean firstTime) {
        screen.facebookConnect(connected, firstTime);
    }

    /**
     * A first-time connection logs a sign-up; the credit reward is guarded by the reward flag,
     * which is set after the credits are added, so it is paid at most once. When the menu is not
     * on top, layout re-applies button visibility instead of animating.
     */
    private void facebookConnect(boolean connected, boolean firstTime) {
        if (connected && firstTime) {
            CommonEvents.logEvent("Sign Up", new SignUpEvent(SocialNetwork.Facebook));

            if (!RewardStatus.getInstance().isFacebookSignUpRewarded()) {
                int credits = Earnable.FacebookConnect.getCredits();
                PlayerStatus.getInstance().addCredits(credits);
                NotificationUtils.showCreditsNotification(credits);
                RewardStatus.getInstance().setFacebookSignUpRewarded();
            }
        }

        if (ScreenManager.getInstance().getCurrentScreen() == this) {
            AccountProvider provider = AccountProvider.Facebook;
            if (connected) hideButton(provider);
            else showButton(provider);
            if (firstLaunch) {
                playGame();
            }
        } else {
            layout(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        }
    }

    /**
     * Returns null for a provider whose button was never created or that has no case here.
     */
    private Button getProviderButton(AccountProvider provider) {
        switch (provider) {
            case Facebook: return facebookButton;
            case Apple: return appleButton;
            case Google: return googleButton;
        }
        return null;
    }

    /**
     * Success means non-null credentials; any error is logged separately, and unlike Facebook no
     * credits are given.
     */
    private void appleConnect(AppleAuthenticationCredentials credentials, Throwable throwable) {
        boolean connected = credentials != null;

        if (connected) {
            CommonEvents.logEvent("Sign Up", new SignUpEvent(SocialNetwork.Apple));
        }
        if (throwable != null) {
            Log.error(null, "Failed to connect with Apple!", throwable);
        }

        if (ScreenManager.getInstance().getCurrentScreen() == this) {
            AccountProvider provider = AccountProvider.Apple;
            if (connected) hideButton(provider);
            else showButton(provider);
            if (firstLaunch) {
                playGame();
            }
        } else {
            layout(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        }
    }

    /**
     * Same flow as appleConnect, with Google credentials.
     */
    private void googleConnect(GoogleAuthenticationCredentials credentials, Throwable throwable) {
        boolean connected = credentials != null;
        if (connected) {
            CommonEvents.logEvent("Sign Up", new SignUpEvent(SocialNetwork.Google));
        }
        if (throwable != null) {
            Log.error(null, "Failed to connect with Google!", throwable);
        }

        if (ScreenManager.getInstance().getCurrentScreen() == this) {
            AccountProvider provider = AccountProvider.Google;
            if (connected) hideButton(provider);
            else showButton(provider);
            if (firstLaunch) {
                playGame();
            }
        } else {
            layout(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        }
    }

    /**
     * Runs directly on whatever thread delivers the Apple result.
     */
    public static void forwardAppleConnect(MainMenuScreen screen, AppleAuthenticationCredentials credentials, Throwable throwable) {
        screen.appleConnect(credentials, throwable);
    }

    public static void forwardGoogleConnect(MainMenuScreen screen, GoogleAuthenticationCredentials credentials, Throwable ex) {
        // the sign-in answers on a background thread: the screen changes on the game thread
        Gdx.app.postRunnable(() -> screen.googleConnect(credentials, ex));
    }

    public static void forwardLevelChanged(MainMenuScreen screen, LevelProgress progress) {
        screen.levelChanged(progress);
    }

    /**
     * Refreshes only for a non-null progress in the current language while a main menu is the
     * current screen; other changes are ignored.
     */
    private void levelChanged(LevelProgress progress) {
        if (progress != null && progress.language == Localization.getInstance().getLanguage() && ScreenManager.getInstance().getCurrentScreen() instanceof MainMenuScreen) {
            showCurrentLevel();
        }
    }

    /**
     * With all levels done, the GameScreen instance is told to load a random level before the
     * photo shows a random level; otherwise the photo changes only when the current level's state
     * is ready and keeps its previous image when it is not.
     */
    public void showCurrentLevel() {
        if (PlayerStatus.getInstance().hasCompletedAllLevels()) {
            GameScreen screen = (GameScreen) ScreenManager.getInstance().getScreen(GameScreen.class);
            screen.loadRandomLevel();
            updateLevelPhoto();
        } else {
            if (LevelManager.getLevelState(LevelManager.getInstance().getLevel(PlayerStatus.getInstance().getLevelProgress().level())).isReady()) {
                updateLevelPhoto();
            }
        }
    }

    /**
     * Shown when the player refuses consent in onButtonClick.
     */
    public void showConsentHelpDialog() {
        DialogManager.getInstance().showAlert(L.get("dialog.consent.title"),
                L.get("dialog.consent.message"));
    }

    /**
     * Actions that onButtonClick passes through the consent gate to buttonAction.
     */
    public enum ButtonAction {
        PLAY,
        FACEBOOK,
        APPLE,
        GOOGLE
    }
}
