/*
 * Builds an abstract modal dialog as a scene2d widget group with a title label, a close area, a
 * loading overlay and a screen-covering shadow, all styled by a DialogStyle looked up in AppSkin.
 * show and hide set the shown flag, run the hook methods, and start the enter or exit animation
 * named by the style; after an animated transition they schedule a DialogVisibilityNotifier with 1
 * or 0. layout sizes and places every part from fractions of Gdx.graphics.getHeight(), inside the
 * band left free by the ad banner and the safe insets. Subclasses supply setup and getTitle and
 * can override the size, position, close and key hooks.
 */
package com.jalbevio.commons.scene.dialogs;

import com.jalbevio.commons.ads.GameAdsManager;
import com.jalbevio.commons.assets.AppSkin;
import com.jalbevio.commons.localization.Language;
import com.jalbevio.commons.scene.BaseWidgetGroup;
import com.jalbevio.commons.scene.Button;
import com.jalbevio.commons.scene.Image;
import com.jalbevio.commons.scene.Label;
import com.jalbevio.commons.scene.Table;
import com.jalbevio.commons.util.SizeUtils;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;

import unnamed.DialogVisibilityNotifier;
import unnamed.GenericFunctionHelper;

public abstract class Dialog extends BaseWidgetGroup {

    /** This class describes the visual style of a Dialog. See {@link Dialog}. */
    public static class DialogStyle {
        /**
         * The height and size fields are fractions. In layout they are multiplied by Gdx.graphics.getHeight().
         */
        public float titleHeight = 0.032f;
        public float messageHeight = 0.027f;
        public float closeButtonSize = 0.065f;
        public float closeButtonOffset = 0.07f;
        public float loadingSpinnerSize = 0.06f;

        public String background = "dialog-bg";

        /**
         * Only "scale", "fade" and "curve" get an animation in the constructor, show and hide; any
         * other non-null value, such as "none", falls to the default branches, which jump straight
         * to the end state.
         */
        public String animation = "scale";
        public float animationDuration = 0.35f;

        public Label.LabelStyle titleStyle = AppSkin.getInstance().get("default", Label.LabelStyle.class);
        public Color titleColor = Color.WHITE;
        public Label.LabelStyle messageStyle = AppSkin.getInstance().get("default", Label.LabelStyle.class);
        public Color messageColor = Color.WHITE;

        public String shadow = "dialog-shadow";
        public Color shadowColor = Color.WHITE;

        /**
         * Filled by the no-argument constructor; each lookup falls back to the "default" button
         * style when the named one yields null.
         */
        public Button.ButtonStyle leftButtonStyle;
        public Button.ButtonStyle rightButtonStyle;

        public DialogStyle () {
            this.leftButtonStyle = AppSkin.getInstance().get("white", Button.ButtonStyle.class);
            if (this.leftButtonStyle == null) this.leftButtonStyle = AppSkin.getInstance().get("default", Button.ButtonStyle.class);

            this.rightButtonStyle = AppSkin.getInstance().get("orange", Button.ButtonStyle.class);
            if (this.rightButtonStyle == null) this.rightButtonStyle = AppSkin.getInstance().get("default", Button.ButtonStyle.class);
        }

        /**
         * Copies field by field, so the Color and LabelStyle objects are shared by reference with
         * the source style, not duplicated.
         */
        public DialogStyle (DialogStyle style) {
            this.background = style.background;
            this.titleHeight = style.titleHeight;
            this.messageHeight = style.messageHeight;
            this.closeButtonSize = style.closeButtonSize;
            this.closeButtonOffset = style.closeButtonOffset;
            this.loadingSpinnerSize = style.loadingSpinnerSize;
            this.animation = style.animation;
            this.animationDuration = style.animationDuration;
            this.titleColor = style.titleColor;
            this.titleStyle = style.titleStyle;
            this.messageStyle = style.messageStyle;
            this.messageColor = style.messageColor;
            this.shadow = style.shadow;
            this.shadowColor = style.shadowColor;
            this.leftButtonStyle = style.leftButtonStyle;
            this.rightButtonStyle = style.rightButtonStyle;
        }
    }
    /**
     * Never drawn by itself; Dialog.draw paints its drawable using the shadow's alpha as a fade
     * factor.
     */
    private final Shadow shadow;

    /**
     * Set at the start of show and hide, before any animation finishes, so it tells which
     * transition was requested last rather than what is on screen.
     */
    private boolean shown;

    protected DialogStyle style;
    protected Label titleLabel;
    protected BaseWidgetGroup close;
    protected Button closeButton;

    protected Table loading;


    public Dialog() {
        this("default");
    }

    public Dialog(String styleName) {
        // The style must be stored before new Shadow(), because the Shadow constructor reads
        // Dialog.this.getStyle() for its drawable and color.
        DialogStyle style = AppSkin.getInstance().get(styleName, DialogStyle.class);
        setStyle(style);
        shadow = new Shadow();
        addActor(shadow);
        if (getStyle().background != null) {
            setBackground(AppSkin.getInstance().getDrawable(getStyle().background));
        }

        setTransform(true);
        // Starts hidden and at the animation's start value (scale 0 or alpha 0), so the first show
        // animates from the same state a finished hide leaves.
        setVisible(false);
        switch (getStyle().animation) {
        case "scale":
            setScale(0);
            break;
        case "fade":
            setAlpha(0);
            break;
        case "curve":
            setScale(0);
            break;
        }

        titleLabel = new Label(getStyle().titleColor, getStyle().titleStyle);
        addActor(titleLabel);

        loading = new Table();
        loading.setName("loading");
        // The overlay reuses the dialog background tinted to dark gray at alpha 0; startLoading
        // raises that alpha.
        loading.setBackground(getBackground());
        loading.setColor(0.3f, 0.3f, 0.3f, 0f);
        loading.setVisible(false);
        Image loader = new Image("dialog-loading");
        loader.setTouchable(Touchable.disabled);
        loader.setSizeX(-1, Gdx.graphics.getHeight() * getStyle().loadingSpinnerSize);
        loader.setOrigin(Align.center);
        // The spinner rotates continuously. Its size depends only on loadingSpinnerSize scaled by
        // Gdx.graphics.getHeight().
        loader.addAction(Actions.forever(Actions.rotateBy(-360, 0.8f, null)));
        loading.add(loader).row();
        addActor(loading);

        close = new BaseWidgetGroup();
        // isCloseEnabled may be overridden, and this call runs during construction, so willShow
        // reads it again before each show.
        close.setVisible(isCloseEnabled());
        addActor(close);
        close.addListener(new ClickListener () {
            @Override
            public final void clicked (InputEvent event, float x, float y) {
                // Hiding goes through DialogManager instead of calling hide directly, so the
                // manager sees the request.
                DialogManager.getInstance().hideDialog(Dialog.this);
            }
        });

        Button.ButtonStyle closeButtonStyle = AppSkin.getInstance().get("close", Button.ButtonStyle.class);
        // The "close" button style is used when the skin yields one; otherwise a plain Button is
        // created.
        setCloseButton(closeButtonStyle != null ? new Button(closeButtonStyle) : new Button());
    }

    public void setStyle (DialogStyle style) {
        // A null style is passed to GenericFunctionHelper.throwIllegalArgumentMessage and the
        // current style is left as it was.
        if (style != null)
            this.style = style;
        else
            GenericFunctionHelper.throwIllegalArgumentMessage("style cannot be null.");
    }

    /** Returns the title label. */
    public Label getTitleLabel (){
        return titleLabel;
    }

    /** Returns the dialog's style. */
    public DialogStyle getStyle () {
        return style;
    }

    public BaseWidgetGroup getClose() {
        return close;
    }

    public boolean isShown () {
        return shown;
    }

    public abstract void setup();

    public abstract String getTitle();

    public float getMaxDialogWidth() {
        // Tablets get at most half the width, other devices 90 percent; the value goes to
        // setSizeFit in updateDialogSize.
        return SizeUtils.isTablet() ? 0.5f : 0.9f;
    }

    public float getMaxDialogHeight() {
        return 0.5f;
    }

    public float getDialogXPosition() {
        return 0.5f;
    }

    public float getDialogYPosition() {
        return 0.5f;
    }

    public void willShow() {
        // Ends any loading overlay left from a previous showing, then relayouts so size and
        // position match the current screen before the animation starts.
        endLoading();
        layout();
        if (close != null) close.setVisible(isCloseEnabled());
    }

    public void didShow() {}

    public void showShadow() {
        shadow.clearActions();
        shadow.addAction(Actions.fadeIn(0.2f));
    }

    public void willHide() {}

    public void didHide() {}

    public void hideShadow() {
        shadow.clearActions();
        shadow.addAction(Actions.fadeOut(0.2f));
    }

    public boolean canHideByKey() {return true;}

    public boolean keyDown(int keycode) {
        return false;
    }

    public boolean keyTyped(char character) {
        return false;
    }

    public boolean keyUp(int keycode) {
        return false;
    }

    @Override
    public void sizeChanged () {
        // Recenters the origin so scale animations grow from the middle, then recomputes position,
        // shadow and overlay for the new size.
        invalidate();
        setOrigin(Align.center);
        updateDialogPosition();

        shadow.layout();

        if (loading != null) loading.setSizeX(-1, -1);
    }

    @Override
    public void reset() {
    }

    public boolean isCloseEnabled() {
        return true;
    }

    public void startLoading() {
        // The overlay is raised above the content, then the close area above the overlay, so the
        // dialog can still be closed while loading.
        loading.toFront();
        loading.clearActions();
        loading.setVisible(true);
        loading.addAction(Actions.alpha(0.7f, 0.1f, null));
        close.toFront();
    }

    public void endLoading() {
        loading.clearActions();
        // Fading out before Actions.hide keeps the overlay invisible to input only after the fade
        // ends; clearActions first stops a running fade-in.
        loading.addAction(Actions.sequence(
            Actions.fadeOut(0.1f),
            Actions.hide()
        ));
    }

    public void updateDialogPosition() {
        float bottom = GameAdsManager.getInstance().getBannerHeight() + Gdx.graphics.getSafeInsetBottom();
        // Y is a fraction of the band between bottom and Gdx.graphics.getHeight() minus Gdx.graphics.getSafeInsetTop(). For example, with
        // c=1000, d=40 and bottom=100, a fraction of 0.5 gives 0.5*860+100 = 530.
        setPositionX(getDialogXPosition(), getDialogYPosition() * (Gdx.graphics.getHeight() - Gdx.graphics.getSafeInsetTop() - bottom) + bottom, Align.center);
    }

    public void updateDialogSize() {
        // Usable height excludes both safe insets and the banner; for example a 2000-high screen
        // with insets 80 and 40 and a 100 banner gives 1780, and the default 0.5 yields a height
        // of 890.
        float h = Gdx.graphics.getHeight() - Gdx.graphics.getSafeInsetTop() - Gdx.graphics.getSafeInsetBottom() - GameAdsManager.getInstance().getBannerHeight();
        setSizeFit(getMaxDialogWidth(), h * getMaxDialogHeight());
    }

    @Override
    public void layout() {
        updateDialogSize();

        setOrigin(Align.center);
        // Skipped while actions run so a relayout does not snap the dialog back while the curve
        // animation is moving it.
        if (!hasActions()) updateDialogPosition();

        shadow.layout();

        // The loading overlay fills the whole dialog.
        loading.setSizeX(1.0f, 1.0f);

        titleLabel.setSizeX(0.65f, Gdx.graphics.getHeight() * getStyle().titleHeight);
        // The title sits at the top, one third of its own height below the dialog's top edge (1.35
        // times height minus the label itself).
        titleLabel.setPositionX(0.5f, getHeight() - titleLabel.getHeight() * 1.35f, Align.top);

        // The tappable close area is 25 percent larger than the button, so taps just outside the
        // icon still close.
        close.setSize(Gdx.graphics.getHeight() * getStyle().closeButtonSize * 1.25f, Gdx.graphics.getHeight() * getStyle().closeButtonSize * 1.25f);
        // The offset is a fraction of the close area's width. With closeButtonSize 0.065 and
        // Gdx.graphics.getHeight()=1000, the area is 81.25 square and the offset is about 5.7.
        float closeButtonOffset = close.getWidth() * getStyle().closeButtonOffset;
        close.setPosition(getWidth() - closeButtonOffset, getHeight() - closeButtonOffset, Align.right | Align.top);
        close.toFront();
        closeButton.setSizeX(-1, Gdx.graphics.getHeight() * getStyle().closeButtonSize);
        close.addActor(closeButton);
        // The button is centered in the enlarged close area after being sized from
        // closeButtonSize.
        closeButton.setPositionX(0.5f, 0.5f, Align.center);
    }

    @Override
    public void onLanguageChanged(Language language) {
        super.onLanguageChanged(language);

        // The title text comes only from getTitle, so it is refreshed on each language change.
        titleLabel.setText(getTitle());
    }

    public void setCloseButton(Button button) {
        // Removes the previous button from its parent before the new one is added to the close
        // area.
        if (closeButton != null) closeButton.remove();
        closeButton = button;
        close.addActor(button);
    }

    @Override
    public void draw (Batch batch, float parentAlpha) {
        // The shadow is painted here because Shadow.draw does nothing; its alpha, the style's
        // shadow alpha and parentAlpha are multiplied, so with shadowColor alpha 1, mid-fade alpha
        // 0.5 and parentAlpha 1 the shadow draws at 0.5.
        if (shadow.getColor().a > 0) {
            Color shadowColor = getStyle().shadowColor;
            batch.setColor(shadowColor.r, shadowColor.g, shadowColor.b, shadowColor.a * shadow.getColor().a * parentAlpha);
            // Drawn 30 units outside the dialog's origin on the left and bottom, with a region 60
            // larger than the screen, so it overlaps by 30 on every side of a dialog-sized area
            // starting at the origin.
            shadow.getDrawable().draw(batch, -30, -30, shadow.regionWidth, shadow.regionHeight);
        }
        super.draw(batch, parentAlpha);
    }

    public void show() {
        shown = true;
        toFront();

        willShow();

        // Clearing actions first cancels an unfinished hide animation so its Actions.hide and
        // notifier cannot run after this show.
        clearActions();
        if (getStyle().animation != null && !getStyle().animation.equalsIgnoreCase("none")) {
            showShadow();
        }
        setVisible(true);
        setTouchable(Touchable.enabled);
        // The switch is case-sensitive while the shadow check above ignores case, so an animation
        // spelled "NONE" skips the shadow and takes the default branch.
        switch (getStyle().animation) {
        case "scale":
            setOrigin(Align.center);
            addAction(Actions.sequence(
                Actions.scaleTo(1.0f, 1.0f, getStyle().animationDuration, Interpolation.fade),
                Actions.run(new DialogVisibilityNotifier(this, 1))
            ));
            break;
        case "fade":
            addAction(Actions.sequence(
                Actions.fadeIn(getStyle().animationDuration, Interpolation.linear),
                Actions.run(new DialogVisibilityNotifier(this, 1))
            ));
            break;
        case "curve":
            // The curve animation starts lower, then moves to the centered point while scaling up;
            // the move is wrapped by withParent with the current parent.
            setPositionX(0.5f, 0.3f, Align.center);
            setOrigin(Align.center);
            addAction(Actions.parallel(
                com.jalbevio.commons.scene.actions.Actions.withParent(Actions.moveToAligned(0.5f, 0.5f, Align.center, getStyle().animationDuration, Interpolation.fade), getParent()),
                Actions.sequence(
                    Actions.scaleTo(1.0f, 1.0f, getStyle().animationDuration, Interpolation.pow2In),
                    Actions.run(new DialogVisibilityNotifier(this, 1))
                )
            ));
            break;
        default:
            // Without an animation the end state is applied at once and didShow is called directly
            // instead of through a notifier.
            setAlpha(1.0f);
            setScale(1.0f);
            didShow();
        }
    }

    public void hide() {
        shown = false;

        willHide();

        // As in show, cancels a running show animation so its notifier does not fire after the
        // hide begins.
        clearActions();
        if (getStyle().animation != null && !getStyle().animation.equalsIgnoreCase("none")) {
            hideShadow();
        }
        // Input is disabled immediately, while the dialog is still visible during its exit
        // animation.
        setTouchable(Touchable.disabled);
        switch (getStyle().animation) {
        case "scale":
            setOrigin(Align.center);
            addAction(Actions.sequence(
                Actions.scaleTo(0.0f, 0.0f, getStyle().animationDuration, Interpolation.smoother),
                Actions.hide(),
                Actions.run(new DialogVisibilityNotifier(this, 0))
            ));
            break;
        case "fade":
            addAction(Actions.sequence(
                Actions.fadeOut(getStyle().animationDuration, Interpolation.linear),
                Actions.hide(),
                Actions.run(new DialogVisibilityNotifier(this, 0))
            ));
            break;
        case "curve":
            setOrigin(Align.center);
            // The curve exit moves upward toward 0.8 while shrinking, then hides and notifies.
            addAction(Actions.parallel(
                com.jalbevio.commons.scene.actions.Actions.withParent(Actions.moveToAligned(0.5f, 0.8f, Align.center, getStyle().animationDuration, Interpolation.smoother), getParent()),
                Actions.sequence(
                    Actions.scaleTo(0.0f, 0.0f, getStyle().animationDuration, Interpolation.pow2),
                    Actions.hide(),
                    Actions.run(new DialogVisibilityNotifier(this, 0))
                )
            ));
            break;
        default:
            // The default branch resets visibility, alpha and scale together so a later animated
            // show starts from the hidden state.
            setVisible(false);
            setAlpha(0);
            setScale(0);
            didHide();
        }
    }

    /**
     * An oversized, initially transparent image used only as the dialog's shadow; its alpha drives
     * the fade, and its draw is replaced by Dialog.draw.
     */
    public class Shadow extends Image {
        public float regionWidth;
        public float regionHeight;
        public Shadow() {
            super(Dialog.this.getStyle().shadow);
            // The region used by Dialog.draw is the screen size plus 60; with a 1080-wide screen
            // it is 1140 wide, spanning from -30 to 1110.
            this.regionWidth = 60 + Gdx.graphics.getWidth();
            this.regionHeight = 60 + Gdx.graphics.getHeight();
            setColor(getStyle().shadowColor.r, getStyle().shadowColor.g, getStyle().shadowColor.b, 0.0f);
            // The shadow is 1.5 times Gdx.graphics.getWidth() in one dimension, and 1.5 times Gdx.graphics.getHeight() in the other
            // if it would otherwise be smaller.
            setSizeX(Gdx.graphics.getWidth() * 1.5f, -1);
            // Width is set to 1.5 screen widths first; height is then raised to 1.5 screen heights
            // only if the first sizing left it shorter.
            if (getHeight() < Gdx.graphics.getHeight() * 1.5f) setSizeX(-1, Gdx.graphics.getHeight() * 1.5f);
            setPositionX(0.5f, 0.5f, Align.center);
            setTouchable(Touchable.enabled);
            // With touch enabled, this listener, which does nothing, receives taps that land on
            // the shadow.
            addListener(new ClickListener());
        }

        @Override
        public final void draw(Batch batch, float parentAlpha) { }

        /**
         * The shadow's region size and placement are recomputed on every layout, so they follow
         * changes in the values read from Gdx.graphics.
         */
        @Override
        public final void layout() {
            super.layout();
            // Repeats the constructor's sizing so the region and bounds match the screen values
            // current at this layout.
            this.regionWidth = 60 + Gdx.graphics.getWidth();
            this.regionHeight = 60 + Gdx.graphics.getHeight();
            setSizeX(Gdx.graphics.getWidth() * 1.5f, -1);
            if (getHeight() < Gdx.graphics.getHeight() * 1.5f) setSizeX(-1, Gdx.graphics.getHeight() * 1.5f);
            setPositionX(0.5f, 0.5f, Align.center);
        }
    }
}
