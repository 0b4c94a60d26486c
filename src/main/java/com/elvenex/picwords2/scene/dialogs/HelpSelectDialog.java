package com.elvenex.picwords2.scene.dialogs;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.elvenex.picwords2.RemoteConfig;
import com.elvenex.picwords2.localization.L;
import com.elvenex.picwords2.screens.game.GameManager;
import com.elvenex.picwords2.screens.game.HelpType;
import com.elvenex.picwords2.status.PlayerStatus;
import com.jalbevio.commons.scene.TextButton;
import com.jalbevio.commons.scene.dialogs.Dialog;
import com.jalbevio.commons.scene.dialogs.DialogManager;

/**
 * The hint picker: one button per HelpType with its cost. Too few credits open NeedMoreCoinsDialog.
 */
public class HelpSelectDialog extends Dialog {

    /**
     * The array is indexed by HelpType ordinal. Its slots stay null until setup first runs.
     */
    private final TextButton[] buttons = new TextButton[HelpType.values().length];

    @Override
    public void setup() {
        for (final HelpType type : HelpType.values()) {
            TextButton button = buttons[type.ordinal()];
            // Buttons are made once and reused on later setups. Only their text and cost are
            // renewed, so the label follows the current remote config cost.
            if (button == null) {
                button = new TextButton("", "white");
                button.addListener(new ClickListener() {
                    @Override
                    public void clicked(InputEvent event, float x, float y) {
                        selectHelp(type);
                    }
                });
                buttons[type.ordinal()] = button;
                addActor(button);
            }
            button.setText("dialog.help." + type.getKey());
            button.getLabel().updateTextArgs(new Object[]{RemoteConfig.getInstance().getCost(type)});
        }
    }

    /** Buys a hint; without enough credits the player is offered more coins instead. */
    public void selectHelp(HelpType type) {
        final DialogManager manager = DialogManager.getInstance();
        // This uses the same cost the button shows. Credits equal to the cost are enough.
        if (PlayerStatus.getInstance().getAvailableCredits() < RemoteConfig.getInstance().getCost(type)) {
            manager.hideDialog(this);
            manager.showDialog(NeedMoreCoinsDialog.class);
            return;
        }
        GameManager.getInstance().useHelp(type);
        manager.hideDialog(this);
    }

    @Override
    public String getTitle() {
        return L.get("dialog.help.title");
    }

    @Override
    public void layout() {
        super.layout();
        for (int i = 0; i < buttons.length; ++i) {
            if (buttons[i] == null)
                continue;
            buttons[i].setSizeX(0.8f, 0.18f);
            // The rows step down by 0.22 from 0.68, so ordinals 0, 1 and 2 centre at 0.68, 0.46
            // and 0.24.
            buttons[i].setPositionX(0.5f, 0.68f - i * 0.22f, Align.center);
        }
    }
}
