package com.elvenex.picwords2.scene.dialogs;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.elvenex.picwords2.localization.L;
import com.jalbevio.commons.privacy.AbstractConsentDialog;
import com.jalbevio.commons.scene.Label;
import com.jalbevio.commons.scene.TextButton;

/**
 * The game's consent dialog: a message with accept and decline buttons.
 */
public class PrivacyConsentDialog extends AbstractConsentDialog {

    private Label message;
    private TextButton acceptButton;
    private TextButton declineButton;

    @Override
    public void setup() {
        // The children are built once, and later setups only set the message text again.
        if (message == null) {
            message = new Label("", Align.center, Color.WHITE, 0);
            message.setMultiLine();
            addActor(message);
            acceptButton = new TextButton("dialog.consent.accept", "orange");
            acceptButton.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // accept and decline come from AbstractConsentDialog. This class only supplies
                    // the text and the buttons.
                    accept();
                }
            });
            addActor(acceptButton);
            declineButton = new TextButton("dialog.consent.decline", "white");
            declineButton.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    decline();
                }
            });
            addActor(declineButton);
        }
        message.setText("dialog.consent.message");
    }

    @Override
    public String getTitle() {
        return L.get("dialog.consent.title");
    }

    @Override
    public void layout() {
        super.layout();
        // Layout can run before setup has built the children.
        if (message == null)
            return;
        message.setSizeX(0.85f, 0.5f);
        message.setPositionX(0.5f, 0.55f, Align.center);
        acceptButton.setSizeX(0.4f, 0.14f);
        // Accept sits on the right and decline on the left, both 0.4 wide, centred at 0.73 and
        // 0.27.
        acceptButton.setPositionX(0.73f, 0.1f, Align.bottom);
        declineButton.setSizeX(0.4f, 0.14f);
        declineButton.setPositionX(0.27f, 0.1f, Align.bottom);
    }
}
