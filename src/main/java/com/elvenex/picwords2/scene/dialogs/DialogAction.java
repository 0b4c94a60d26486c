/*
 * Runs one of three dialog follow-ups chosen by kind. Kind 0 hides the dialog held by the target.
 * Kind 1 and every other kind end the shop dialog's loading state and rebuild it. The target must
 * be of the type its kind expects, or the cast throws ClassCastException.
 */
package com.elvenex.picwords2.scene.dialogs;

import com.jalbevio.commons.scene.dialogs.DialogManager;

/**
 * Utility class for running a dialog callback.
 *
 */
public final class DialogAction implements Runnable {

	public final int kind;
	public final Object target;

	public DialogAction(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public void run() {
		switch (kind) {
		case 0:
			LanguageSelectDialog$1 callback = (LanguageSelectDialog$1) target;
			DialogManager dm = DialogManager.getInstance();
			dm.hideDialog(callback.languageSelectDialog);
			break;

		case 1:
			ShopDialog.IAPRow iapRow = (ShopDialog.IAPRow) target;
			iapRow.shopDialog.endLoading();
			iapRow.shopDialog.populate();
			break;

		// Reached for every kind other than 0 and 1. RestorePurchasesRow passes 2.
		default:
			ShopDialog.RestorePurchasesRow restoreRow = (ShopDialog.RestorePurchasesRow) target;
			restoreRow.shopDialog.endLoading();
			restoreRow.shopDialog.populate();
			break;
		}
	}

}
