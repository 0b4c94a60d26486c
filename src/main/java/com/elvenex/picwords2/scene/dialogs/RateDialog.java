package com.elvenex.picwords2.scene.dialogs;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.elvenex.picwords2.billing.Earnable;
import com.elvenex.picwords2.localization.L;
import com.jalbevio.commons.AppConfig;
import com.jalbevio.commons.notifications.NotificationUtils;
import com.jalbevio.commons.scene.AppNotification;
import com.jalbevio.commons.scene.Label;
import com.jalbevio.commons.scene.TextButton;
import com.jalbevio.commons.scene.dialogs.Dialog;
import com.jalbevio.commons.scene.dialogs.DialogManager;
import com.jalbevio.commons.storage.StorageManager;

/**
 * Asks the player to rate the game; rating opens the store page and pays the rate reward, once.
 */
public class RateDialog extends Dialog {

    /**
     * This is the preference key for the paid flag. The reward is paid only while the flag is
     * false.
     */
    private static final String RATED_KEY = "rated";

    private Label message;
    private TextButton rateButton;

    /** Whether the rate reward was paid already. */
    public static boolean isRated() {
        return StorageManager.getInstance().preferences.getBoolean(RATED_KEY, false);
    }

    @Override
    public void setup() {
        if (message == null) {
            message = new Label("", Align.center, Color.WHITE, 0);
            message.setMultiLine();
            addActor(message);
            rateButton = new TextButton("dialog.rate.button", "orange");
            rateButton.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    rate();
                }
            });
            addActor(rateButton);
        }
        message.setText("dialog.rate.message");
        // The message shows the credits that the rate reward pays.
        message.updateTextArgs(new Object[]{Earnable.Rate.getCredits()});
    }

    /** Opens the store page and pays the reward the first time. */
    public void rate() {
        // The store page opens on every tap, even after the reward was paid.
        Gdx.net.openURI("market://details?id=" + AppConfig.getInstance().getPackageName());
        if (!isRated()) {
            // The flag is saved and flushed before earning, so even a restart right after sees the
            // reward as paid.
            StorageManager.getInstance().preferences.putObject(Boolean.TRUE, RATED_KEY);
            StorageManager.getInstance().flush();
            final int credits = Earnable.Rate.earn();
            NotificationUtils.showNotification(AppNotification.NotificationType.Credits, L.format("notification.rate.success", credits));
        }
        // The dialog closes whether or not a reward was paid.
        DialogManager.getInstance().hideDialog(this);
    }

    @Override
    public String getTitle() {
        return L.get("dialog.rate.title");
    }

    @Override
    public void layout() {
        super.layout();
        if (message == null)
            return;
        message.setSizeX(0.85f, 0.45f);
        message.setPositionX(0.5f, 0.55f, Align.center);
        rateButton.setSizeX(0.6f, 0.15f);
        rateButton.setPositionX(0.5f, 0.1f, Align.bottom);
    }
}
