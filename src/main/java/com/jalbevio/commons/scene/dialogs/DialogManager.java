/*
 * Runs a separate scene2d stage above the screens for modal dialogs. Registered dialogs are looked
 * up by class, alert and confirm boxes come from a pool, and dialogStack records what is open, top
 * one last. Opening the first dialog switches Gdx input to a multiplexer of the dialog stage and
 * this manager. Closing the last one hands input back to the current screen and shows the next
 * queued class. Each frame, update acts and draws the stage and starts a waiting app notification;
 * key events go to open dialogs from the top down.
 */
package com.jalbevio.commons.scene.dialogs;

import com.jalbevio.commons.Manager;
import com.jalbevio.commons.assets.AppBatch;
import com.jalbevio.commons.localization.Language;
import com.jalbevio.commons.localization.Localizable;
import com.jalbevio.commons.localization.Localization;
import com.jalbevio.commons.scene.AppNotification;
import com.jalbevio.commons.scene.Label;
import com.jalbevio.commons.scene.TextButton;
import com.jalbevio.commons.screens.AbstractScreen;
import com.jalbevio.commons.screens.ScreenManager;
import com.jalbevio.commons.util.Debug;
import com.jalbevio.commons.util.SizeUtils;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.Layout;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.Pool;
import com.badlogic.gdx.utils.SnapshotArray;
import com.badlogic.gdx.utils.viewport.ScreenViewport;

import java.util.Iterator;

import org.robovm.pods.Log;

import unnamed.ThrowHelper;

import unnamed.MultiTaskRunnable3;

public final class DialogManager extends Manager implements Localizable, InputProcessor {
    private static DialogManager instance;

    public static DialogManager getInstance() {
        if (instance == null)
            instance = new DialogManager();
        return instance;
    }

    public final Stage stage;
    /**
     * Holds AlertDialog objects only; newObject builds and sets one up, and didHide frees it back
     * here.
     */
    public final Pool dialogPool;
    /**
     * Registered dialogs keyed by their exact runtime class, so lookups must use that class and
     * not a superclass.
     */
    public final ObjectMap dialogsByClass;
    /**
     * The stage comes first, so dialog actors see each event before this manager's key handling.
     */
    public final InputMultiplexer inputMultiplexer;
    /**
     * Open dialogs in the order shown; the last entry is the top one that back or escape closes.
     */
    public final Array dialogStack;
    /** Dialog classes waiting for the open dialogs to close; showNext shows the first. */
    public final Array<Class> dialogQueue = new Array<>();

    public interface ButtonClickListener {
        void onClick(AlertDialog d);
    }

    /**
     * Pooled message box with a title, a multi-line message and one or two buttons, kept on the
     * dialog stage only while shown.
     */
    public class AlertDialog extends Dialog {
        private ChangeListener defaultButtonListener;

        private Label messageLabel;
        private TextButton buttonLeft;
        private TextButton buttonRight;
        private String title;

        /**
         * Detaches from the stage and returns to the pool, so a later showAlert or showConfirm may
         * reuse this very object.
         */
        @Override
        public void didHide() {
            super.didHide();
            this.remove();
            DialogManager.this.dialogPool.free(this);
        }

        @Override
        public String getTitle() {
            return this.title;
        }

        public void hideClose() {
            this.close.setVisible(false);
        }

        @Override
        public void layout() {
            super.layout();

            this.messageLabel.setSizeX(0.9f, 0.5f);
            // Text height scales with the screen height read from Gdx.graphics.getHeight(), so the message keeps
            // the same proportion on every screen size.
            this.messageLabel.setTextHeight(Gdx.graphics.getHeight() * this.style.messageHeight);
            this.messageLabel.setPositionX(0.5f, 0.55f, 1);

            // With both buttons visible they sit either side of the middle (x fractions 0.48 and
            // 0.52); with only the right one it is centred at 0.5.
            if (this.buttonLeft.isVisible()) {
                this.buttonLeft.setSizeX(0.4f, 0.22f);
                this.buttonLeft.setPositionX(0.48f, 0.08f, 20);
                this.buttonRight.setSizeX(0.4f, 0.22f);
                this.buttonRight.setPositionX(0.52f, 0.08f, 12);

            } else {
                this.buttonRight.setSizeX(0.4f, 0.22f);
                this.buttonRight.setPositionX(0.5f, 0.08f, 4);
            }
        }

        /**
         * Drops listeners set through the button-listener setters and puts the default back, so
         * both buttons again just hide the dialog.
         */
        @Override
        public void reset() {
            super.reset();

            this.buttonLeft.clearListeners();
            this.buttonRight.clearListeners();
            this.buttonLeft.addListener(this.defaultButtonListener);
            this.buttonRight.addListener(this.defaultButtonListener);
        }

        /**
         * Layout runs again because the button arrangement depends on whether the left button is
         * visible.
         */
        public void setConfirm(boolean value) {
            this.buttonLeft.setVisible(value);
            this.layout();
        }

        /**
         * Clears every listener on the button, the default included, so a click no longer hides
         * the dialog; the callback must call hideDialog itself to close it.
         */
        public void setLeftButtonListener(ButtonClickListener l) {
            this.buttonLeft.clearListeners();
            this.buttonLeft.addListener(new ButtonClickListenerImpl(l));
        }

        public void setLeftButtonText(String value) {
            this.buttonLeft.setText(value);
        }

        public void setMessage(String value) {
            this.messageLabel.setText(value);
        }

        public void setRightButtonListener(ButtonClickListener l) {
            this.buttonRight.clearListeners();
            this.buttonRight.addListener(new ButtonClickListenerImpl(l));
        }

        public void setRightButtonText(String value) {
            this.buttonRight.setText(value);
        }

        public void setTitle(String value) {
            this.title = value;
            this.titleLabel.setText(value);
        }

        @Override
        public void setup() {
            messageLabel = new Label(style.messageColor, style.messageStyle);

            messageLabel.setMultiLine();
            this.addActor(messageLabel);

            // Default for both buttons: a click hides this dialog through the manager, which also
            // frees it to the pool.
            defaultButtonListener = new ChangeListener() {
                @Override
                public final void changed(ChangeEvent event, Actor actor) {
                    AlertDialog dialog = AlertDialog.this;
                    DialogManager.this.hideDialog(dialog);
                }
            };

            buttonLeft = new TextButton("Cancel", style.leftButtonStyle);
            buttonLeft.addListener(this.defaultButtonListener);
            addActor(buttonLeft);

            buttonRight = new TextButton("OK", style.rightButtonStyle);
            buttonRight.addListener(this.defaultButtonListener);
            addActor(buttonRight);
        }

        @Override
        public void show() {
            DialogManager.this.stage.addActor(this);
            this.close.setVisible(true);
            super.show();
        }

        @Override
        public void updateDialogSize() {
            this.setSizeX(SizeUtils.isTablet() ? 0.5f : 0.9f, 0.4f);
        }

        public class ButtonClickListenerImpl extends ChangeListener {
            public final ButtonClickListener listener;

            public ButtonClickListenerImpl(ButtonClickListener l) {
                this.listener = l;
            }

            @Override
            public final void changed(ChangeEvent event, Actor actor) {
                listener.onClick(DialogManager.AlertDialog.this);
            }
        }
    }

    /**
     * Calls layout on every Layout actor in the tree, children before their parent: for a group
     * holding a label, the label lays out first, then the group.
     */
    public static void layoutActors(Array<Actor> actors) {
        for (Actor a : actors) {
            if (a instanceof Group)
                layoutActors(((Group) a).getChildren());
            if (a instanceof Layout)
                ((Layout) a).layout();
        }
    }

    /**
     * The pool is built before the stage, and onResize runs once so the root fits the window
     * before any dialog is added; the multiplexer needs the stage, so it comes last.
     */
    public DialogManager() {
        this.dialogPool = new Pool() {
            @Override
            protected final AlertDialog newObject() {
                DialogManager.AlertDialog o = new AlertDialog();
                o.setup();
                return o;
            }
        };

        this.dialogsByClass = new ObjectMap();
        this.dialogStack = new Array();
        this.stage = new Stage(new ScreenViewport(), AppBatch.getBatch());
            Graphics s = Gdx.graphics;
            this.onResize(s.getWidth(), s.getHeight());
        this.inputMultiplexer = new InputMultiplexer(this.stage, this);
    }

    @Override
    public final void onDispose() {
        this.stage.dispose();
    }

    @Override
    public final void update(float deltaTime) {
        this.stage.act(deltaTime);
        this.stage.draw();
        AppNotification notification = AppNotification.getInstance();
        // start the next queued notification when none is showing
        if (notification.view != null && notification.current == null) {
            Array queue = notification.queue;
            if (queue.size > 0) {
                AppNotification.NotificationData data = notification.current = (AppNotification.NotificationData) queue.removeIndex(0);
                // the end of the popup clears current (MultiTaskRunnable3 case 3)
                notification.view.showNotification(data, new MultiTaskRunnable3(notification, 3));
            }
        }
    }

    @Override
    public final void onResize(int width, int height) {
        if (this.stage != null) {
            Stage stage = this.stage;
            stage.getRoot().setSize(width, height);
            Rectangle cullingArea = new Rectangle(-width * 0.5f, -height * 0.5f, width * 2, height * 2);
            stage.getRoot().setCullingArea(cullingArea);
            DialogManager.layoutActors(stage.getActors());

            if (AppNotification.getInstance().view != null) {
                AppNotification.getInstance().view.layout();
            }

            stage.getViewport().update(width, height);
        }
    }

    public final boolean keyDown(int keycode) {
        // Only the top dialog closes, and only if it allows hiding by key.
        if (keycode == Input.Keys.BACK || keycode == Input.Keys.ESCAPE) {
            if (dialogStack.size > 0) {
                if (((Dialog) dialogStack.peek()).canHideByKey()) {
                    this.hideTopDialog();
                }
            }
        } else
            if (Debug.enabled) {
                if (keycode == Input.Keys.L) {
                    DialogManager.layoutActors(stage.getActors());
                    Log.debug("DialogManager", "Refreshed layout!");
                } else if (keycode == Input.Keys.D) {
                    Group group = stage.getRoot();
                    group.setDebug(!group.getDebug(), true);
                    Log.debug("DialogManager", "Debug drawing toggled!");
                }
            }

        // Every key is then offered to open dialogs from the top down; the first that handles it
        // consumes the event.
        for (int i = dialogStack.size - 1; i >= 0; --i) {
            if (((Dialog) dialogStack.get(i)).keyDown(keycode))
                return true;
        }

        return false;
    }

    public final boolean keyTyped(char character) {
        for (int i = dialogStack.size - 1; i >= 0; --i)
            if (((Dialog) dialogStack.get(i)).keyTyped(character))
                return true;

        return false;
    }

    public final boolean keyUp(int keycode) {
        for (int i = dialogStack.size - 1; i >= 0; --i)
            if (((Dialog) dialogStack.get(i)).keyUp(keycode))
                return true;

        return false;
    }

    public final boolean mouseMoved(int screenX, int screenY) {
        return false;
    }

    public final boolean scrolled(float amountX, float amountY) {
        return false;
    }

    public final boolean touchCancelled(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    public final boolean touchDown(int arg0, int arg1, int arg2, int arg3) {
        return false;
    }

    public final boolean touchDragged(int arg0, int arg1, int arg2) {
        return false;
    }

    public final boolean touchUp(int arg0, int arg1, int arg2, int arg3) {
        return false;
    }

    /**
     * AlertDialog comes from the pool, so asking for it here throws. An unregistered class returns
     * null without touching input or the stack.
     */
    public final Dialog showDialog(Class clazz) {
        if (clazz == AlertDialog.class) {
            ThrowHelper.throwRuntime("Should call showAlert()!");
            return null;
        }

        Dialog result = (Dialog) this.dialogsByClass.get(clazz);

        if (result != null)
            try {
                // An open dialog is moved to the top and brought to front rather than shown twice:
                // with stack [A, B], showing A gives [B, A].
                int index = dialogStack.indexOf(result, true);
                if (index >= 0) {
                    dialogStack.removeIndex(index);
                    result.toFront();
                } 
                else
                    result.show();

                // Input moves to the dialog multiplexer only when this is the first open dialog.
                if (dialogStack.size == 0)
                    Gdx.input.setInputProcessor(this.inputMultiplexer);

                dialogStack.add(result);
            } catch (Throwable t) {
                Log.error("DialogManager", "Failed to show dialog!", t);
            }

        return result;
    }

    /** The registered dialog of that class, or null. */
    public final <T extends Dialog> T getDialog(Class<T> clazz) {
        return clazz.cast(this.dialogsByClass.get(clazz));
    }

    /**
     * Registers dialogs under their classes for showDialog: each is set up, given the current
     * language's texts and put on the dialog stage, hidden.
     */
    public final void addDialogs(Dialog... dialogs) {
        for (Dialog d : dialogs) {
            d.setup();
            this.dialogsByClass.put(d.getClass(), d);
            this.stage.addActor(d);
            d.onLanguageChanged(Localization.getInstance().getLanguage());
        }
    }

    /** Shows the dialog now when none is open, or else once the open ones have closed. */
    public final void queueDialog(Class clazz) {
        this.dialogQueue.add(clazz);
        this.showNext();
    }

    /** Shows the first queued dialog, if no dialog is open. */
    public final void showNext() {
        // Example: queueing A, then B, with nothing open shows A at once; B waits until hiding A
        // empties the stack and hideDialog calls this again.
        if (this.dialogStack.size == 0 && this.dialogQueue.size > 0) {
            this.showDialog(this.dialogQueue.removeIndex(0));
        }
    }

    /**
     * The left button keeps the default listener and only closes; the right one calls
     * buttonListener instead. A null text keeps what the pooled dialog already shows: Cancel or OK
     * on a new one, or text from an earlier use.
     */
    public final void showConfirm(String theTitle, String theMessage, String theTextLeft, final String theTextRight, final ButtonClickListener buttonListener) {
        AlertDialog result = (AlertDialog) this.dialogPool.obtain();
        result.setConfirm(true);
        result.setTitle(theTitle);
        result.setMessage(theMessage);

        if (theTextLeft != null)
            result.setLeftButtonText(theTextLeft);

        if (theTextRight != null)
            result.setRightButtonText(theTextRight);

        result.setRightButtonListener(buttonListener);
        result.show();

        if (dialogStack.size == 0)
            Gdx.input.setInputProcessor(this.inputMultiplexer);

        dialogStack.add(result);
    }

    /**
     * The right button keeps whatever listener it holds, which is the closing default on a new or
     * reset dialog.
     */
    public final void showAlert(String theTitle, String theMessage) {
        AlertDialog result = (AlertDialog) this.dialogPool.obtain();
        result.setConfirm(false);
        result.setTitle(theTitle);
        result.setMessage(theMessage);
        result.show();

        if (dialogStack.size == 0)
            Gdx.input.setInputProcessor(this.inputMultiplexer);

        dialogStack.add(result);
    }

    /**
     * Removes by identity from anywhere in the stack, not only the top. When the stack becomes
     * empty, input returns to the current screen, if there is one, and the next queued dialog
     * shows.
     */
    public final void hideDialog(Dialog d) {
        try {
            dialogStack.removeValue(d, true);
            d.hide();

            if (dialogStack.size == 0) {
                AbstractScreen s = ScreenManager.getInstance().getCurrentScreen();
                if (s != null)
                    Gdx.input.setInputProcessor(s.input);
                this.showNext();
            }
        } catch (Throwable t) {
            Log.error("DialogManager", "Failed to hide dialog!", t);
        }
    }

    public final void hideTopDialog() {
        try {
            if (dialogStack.size > 0) {
                ((Dialog) dialogStack.pop()).hide();

                if (dialogStack.size == 0) {
                    AbstractScreen s = ScreenManager.getInstance().getCurrentScreen();
                    if (s != null)
                        Gdx.input.setInputProcessor(s.input);
                    this.showNext();
                }
            }
        } catch (Throwable t) {
            Log.error("DialogManager", "Failed to hide dialog!", t);
        }
    }

    @Override
    public final void onLanguageChanged(Language theLanguage) {
        Iterator i = this.dialogsByClass.values();
        while (i.hasNext()) {
            ((Dialog) i.next()).onLanguageChanged(theLanguage);
        }

        this.dialogPool.clear();
    }
}
