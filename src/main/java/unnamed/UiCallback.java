/*
 * Single-argument callback that dispatches on kind and casts both target and result to the types
 * that kind expects. Kinds 0 and 1 pass level progress to the chapter or main menu screen, kind 2
 * handles the consent form load result for PrivacyManager, kind 3 passes fetched config to
 * ServerConfig, kind 4 passes a Boolean to the settings dialog, and any other kind handles a video
 * result for an UnlockButton. A kind paired with the wrong target or result fails with
 * ClassCastException.
 */
package unnamed;

import com.jalbevio.commons.ServerConfig;
import com.jalbevio.commons.privacy.PrivacyManager;
import com.jalbevio.commons.util.TimerUtils;
import com.elvenex.picwords2.RemoteConfig;
import com.elvenex.picwords2.billing.Earnable;
import com.elvenex.picwords2.scene.UnlockButton;
import com.elvenex.picwords2.scene.dialogs.SettingsDialog;
import com.elvenex.picwords2.screens.menu.ChapterSelectScreen;
import com.elvenex.picwords2.screens.menu.MainMenuScreen;
import com.elvenex.picwords2.status.LevelProgress;

import org.robovm.pods.Callback1;
import org.robovm.pods.Log;

public final class UiCallback implements Callback1 {
    public final Object target;
	public final int kind;

	@Override
	public final void invoke(Object result) {
		switch (kind) {
			case 1: {
				MainMenuScreen.forwardLevelChanged((MainMenuScreen)target, (LevelProgress)result);
				return;
			}
			case 4: {
				SettingsDialog.onResult((SettingsDialog)target, (Boolean)result);
				return;
			}
			case 0: {
				ChapterSelectScreen.onLevelProgress((ChapterSelectScreen)target, (LevelProgress)result);
				return;
			}
			case 2: {
				Throwable throwable = (Throwable)result;
				PrivacyManager thisObj = (PrivacyManager)target;
				// A load failure sets retryPending and schedules PrivacyTask kind 0 with a delay
				// of 10.0; a success clears the flag.
				if (throwable != null) {
					Log.error("PrivacyManager", "Failed to load consent form!", throwable);
					thisObj.retryPending = true;
					TimerUtils.schedule(new PrivacyTask(thisObj, 0), 10.0F);
				} else {
					thisObj.retryPending = false;
				}
				return;
			}
			case 3: {
				ServerConfig.onConfigFetched((ServerConfig)target, (ServerConfig)result);
				return;
			}
			default: {
				Boolean complete = (Boolean)result;
				// Unboxing throws NullPointerException if the result is null.
				boolean next = complete;
				UnlockButton ub = (UnlockButton)target;
				int index = UnlockButton.NO_INDEX;
				// Only a watched video gives its reward.
				if (next) {
					RemoteConfig rc = RemoteConfig.getInstance();
					Earnable unlock = Earnable.Video;
					int reward = rc.getReward(unlock);
					ub.completeWithReward(reward);
					return;
				} else {
					Log.debug("UnlockButton", "Video not completed!");
					ub.reportFailure();
					return;
				}
			}
		}
	}

	public UiCallback(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}
}
