package com.elvenex.picwords2.scene.dialogs;

import com.elvenex.picwords2.localization.L;
import com.jalbevio.commons.facebook.FacebookManager;
import com.jalbevio.commons.social.SocialManager;

import org.robovm.pods.Callback1;
import org.robovm.pods.mobile.SocialNetwork;

/**
 * The Facebook actions of the shop's earn rows. Kind 0 shares (the reward is paid by the share
 * callback), 1 connects (ShopDialog$EarnRow$1 takes the result), 2 invites friends.
 */
public final class FacebookAction implements Runnable {

    public final ShopDialog.EarnRow row;
    /**
     * 0 shares, 1 connects, and any other value invites friends.
     */
    public final int kind;

    public FacebookAction(ShopDialog.EarnRow row, int kind) {
        this.row = row;
        this.kind = kind;
    }

    @Override
    public void run() {
        final ShopDialog dialog = row.shopDialog;
        switch (kind) {
            case 0:
                dialog.startLoading();
                SocialManager.getInstance().share(SocialNetwork.Facebook, L.get("share.message"), true, new Callback1() {
                    @Override
                    public void invoke(Object result) {
                        // This runs whatever the share's result is. Loading ends first, then the
                        // rows are rebuilt.
                        dialog.endLoading();
                        dialog.populate();
                    }
                });
                break;
            case 1:
                // one login at a time
                if (row.loginInProgress)
                    return;
                // The flag is set before the login starts, so a repeated tap returns above. The
                // row goes to ShopDialog$EarnRow$1, which takes the result.
                row.loginInProgress = true;
                dialog.startLoading();
                FacebookManager.getInstance().login(new ShopDialog$EarnRow$1(row));
                break;
            default:
                dialog.startLoading();
                SocialManager.getInstance().inviteFriends(L.get("facebook.invite.title"), L.get("facebook.invite.message"),
                        new InviteFinishedCallback(dialog));
                break;
        }
    }
}
