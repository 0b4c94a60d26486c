package com.elvenex.picwords2.scene.dialogs;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.elvenex.picwords2.localization.L;
import com.elvenex.picwords2.scene.UnlockButton;
import com.elvenex.picwords2.status.RewardStatus;
import com.jalbevio.commons.scene.BaseWidgetGroup;
import com.jalbevio.commons.scene.TextButton;
import com.jalbevio.commons.scene.dialogs.Dialog;
import com.jalbevio.commons.scene.dialogs.DialogManager;

/**
 * Offered when a hint costs more than the player has: earn coins (video, invite, connect) or open
 * the shop.
 */
public class NeedMoreCoinsDialog extends Dialog {

    /** The earn buttons; each ends the dialog's loading state when its task is done. */
    public static class UnlockSection extends BaseWidgetGroup {
        public final NeedMoreCoinsDialog needMoreCoinsDialog;
        public final Array<UnlockButton> buttons = new Array<UnlockButton>();

        public UnlockSection(NeedMoreCoinsDialog needMoreCoinsDialog) {
            super();
            this.needMoreCoinsDialog = needMoreCoinsDialog;
            // One callback object serves all three buttons.
            final UnlockLoadingCallback callback = new UnlockLoadingCallback(this);
            for (UnlockButton.UnlockTask task : new UnlockButton.UnlockTask[] {UnlockButton.UnlockTask.Video,
                    UnlockButton.UnlockTask.Invite, UnlockButton.UnlockTask.Connect}) {
                final UnlockButton button = new UnlockButton(task, null, true, callback, false);
                button.addListener(new ClickListener() {
                    @Override
                    public void clicked(InputEvent event, float x, float y) {
                        // Every tap starts loading, and only the shared callback ends it.
                        UnlockSection.this.needMoreCoinsDialog.startLoading();
                    }
                });
                buttons.add(button);
                addActor(button);
            }
        }

        @Override
        public void layout() {
            for (int i = 0; i < buttons.size; ++i) {
                buttons.get(i).setSizeX(1f, 0.3f);
                // Each button is 0.3 high and starts 0.34 below the last one. Tops fall at 1, 0.66
                // and 0.32, with 0.04 gaps and the last bottom at 0.02.
                buttons.get(i).setPositionX(0.5f, 1f - i * 0.34f, Align.top);
            }
        }
    }

    private UnlockSection section;
    private TextButton shopButton;

    @Override
    public void setup() {
        // These children are built once, and later setups reuse them.
        if (section == null) {
            section = new UnlockSection(this);
            addActor(section);
            shopButton = new TextButton("dialog.shop.title", "orange");
            shopButton.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // This dialog is hidden before the shop shows, so only the shop stays open.
                    DialogManager.getInstance().hideDialog(NeedMoreCoinsDialog.this);
                    DialogManager.getInstance().showDialog(ShopDialog.class);
                }
            });
            addActor(shopButton);
        }
    }

    @Override
    public String getTitle() {
        return L.get("dialog.coins.title");
    }

    /** The video is offered while today's videos are under the daily limit. */
    @Override
    public void willShow() {
        super.willShow();
        // setup must have run before this, because section is used without a null check. Only the
        // video button changes; invite and connect are left as they are.
        for (UnlockButton button : section.buttons)
            if (button.task == UnlockButton.UnlockTask.Video)
                button.setVisible(RewardStatus.getInstance().canWatchVideo());
    }

    @Override
    public void layout() {
        super.layout();
        // Layout can run before setup has built the children.
        if (section == null)
            return;
        section.setSizeX(0.85f, 0.6f);
        section.setPositionX(0.5f, 0.78f, Align.top);
        shopButton.setSizeX(0.6f, 0.12f);
        shopButton.setPositionX(0.5f, 0.1f, Align.bottom);
    }
}
