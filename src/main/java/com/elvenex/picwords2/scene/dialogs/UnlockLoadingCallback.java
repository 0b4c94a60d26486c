/*
 * Ends the loading state of the dialog that owns the given unlock section whenever a is called,
 * and ignores the button, flag and number it receives.
 */
package com.elvenex.picwords2.scene.dialogs;

import com.elvenex.picwords2.scene.UnlockButton;

import org.robovm.pods.Callback3;

public final class UnlockLoadingCallback implements Callback3<UnlockButton, Boolean, Integer> {

	public final NeedMoreCoinsDialog.UnlockSection section;

	public UnlockLoadingCallback(NeedMoreCoinsDialog.UnlockSection section) {
		this.section = section;
	}

	@Override
	public void a(UnlockButton button, Boolean result, Integer data) {
		section.needMoreCoinsDialog.endLoading();
	}

}
