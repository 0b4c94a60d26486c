package com.jalbevio.commons.scene;

import com.jalbevio.commons.assets.AppSkin;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Align;

/**
 * The view of a notification: a bar that slides down from the top of the screen, stays for the
 * notification's duration and slides back. A tap runs the notification's action and ends it early.
 */
public class AppNotificationPopup extends BaseWidgetGroup {

    /** The skin's "AppNotificationPopupStyle": a background for each type and the text's style. */
    public static class AppNotificationPopupStyle {
        public Drawable info;
        public Drawable warning;
        public Drawable credits;
        public Label.LabelStyle labelStyle;
        /** Fractions of the screen. */
        public float width = 0.9f;
        public float height = 0.08f;
        public float slideDuration = 0.3f;
    }

    protected final AppNotificationPopupStyle style;
    protected final Label label;
    private AppNotification.NotificationData data;
    private Runnable onDone;

    public AppNotificationPopup() {
        this("default");
    }

    public AppNotificationPopup(String styleName) {
        style = AppSkin.getInstance().get(styleName, AppNotificationPopupStyle.class);
        label = new Label((CharSequence) null, style.labelStyle);
        label.setAlignment(Align.center);
        label.setWrap(true);
        addActor(label);
        setTouchable(Touchable.enabled);
        addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // hideNotification clears data, so a tap during the slide-out runs no action.
                if (data != null && data.action != null) data.action.run();
                hideNotification();
            }
        });
    }

    public AppNotificationPopupStyle getStyle() {
        return style;
    }

    /** Shows the notification; onDone runs once it has slid out again. */
    public void showNotification(AppNotification.NotificationData data, Runnable onDone) {
        this.data = data;
        this.onDone = onDone;
        // A null style, from a notification queued before setup, gets the info background.
        setBackground(data.style != null ? data.style : style.info);
        label.setText(data.text);
        layout();
        toFront();
        setVisible(true);
        // Drops a running slide, so the new one starts from above the top.
        clearActions();
        float top = getParentHeight();
        setY(top);
        // On screen for slideDuration plus duration before sliding out, e.g. 0.3 + 3 s by default.
        addAction(Actions.sequence(
            Actions.moveTo(getX(), top - getHeight(), style.slideDuration, Interpolation.pow2Out),
            Actions.delay(data.duration),
            Actions.run(this::hideNotification)));
    }

    /** Slides out and reports the end; does nothing when no notification shows. */
    public void hideNotification() {
        if (data == null) return;
        // Cleared first, so a tap and the timer ending together slide out once.
        data = null;
        clearActions();
        addAction(Actions.sequence(
            Actions.moveTo(getX(), getParentHeight(), style.slideDuration, Interpolation.pow2In),
            Actions.hide(),
            Actions.run(() -> {
                // Taken and cleared before running, so onDone fires once.
                Runnable done = onDone;
                onDone = null;
                if (done != null) done.run();
            })));
    }

    private float getParentHeight() {
        return getParent() != null && getParent().getHeight() > 0 ? getParent().getHeight() : Gdx.graphics.getHeight();
    }

    @Override
    public void layout() {
        setSizeX(style.width, style.height * Gdx.graphics.getHeight());
        setX((getParent() != null && getParent().getWidth() > 0 ? getParent().getWidth() : Gdx.graphics.getWidth()) / 2f, Align.center);
        // While a notification shows, the actions own y; a relayout doesn't move the bar.
        if (data == null) setY(getParentHeight());
        // A 5% margin on each side of the text.
        label.setBounds(getWidth() * 0.05f, 0, getWidth() * 0.9f, getHeight());
        label.setTextHeight(getHeight() * 0.3f);
    }
}
