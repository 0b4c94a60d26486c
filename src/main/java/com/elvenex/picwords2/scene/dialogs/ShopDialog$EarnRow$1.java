/*
 * Handles the three outcomes of a Facebook login started from an EarnRow of the shop dialog. Each
 * outcome clears the row's loginInProgress flag and ends the dialog's loading state. Only a
 * successful login also rebuilds the dialog's rows.
 */
package com.elvenex.picwords2.scene.dialogs;

import com.jalbevio.commons.facebook.FacebookLoginListener;
import com.jalbevio.commons.facebook.FacebookUserProfile;

import java.util.Set;

class ShopDialog$EarnRow$1 implements FacebookLoginListener
{
    public final ShopDialog.EarnRow row;
    
    public ShopDialog$EarnRow$1(final ShopDialog.EarnRow row) {
        this.row = row;
    }
    
    @Override
    public void onError() {
        this.row.loginInProgress = false;
        this.row.shopDialog.endLoading();
    }
    
    @Override
    public void onSuccess(final FacebookUserProfile facebookUserProfile, final Set set) {
        this.row.loginInProgress = false;
        ShopDialog dialog = this.row.shopDialog;
        dialog.endLoading();
        // populate() rebuilds whichever page was last shown, so rows that depend on the login
        // state are checked again.
        dialog.populate();
    }
    
    @Override
    public void onCancel() {
        this.row.loginInProgress = false;
        this.row.shopDialog.endLoading();
    }
}
