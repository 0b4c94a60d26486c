/*
 * Defers one call on a stored target until run, picks the call by the action code and passes it
 * the integer arg. Action 0 drives the word game: an arg of -1 finishes the current level and
 * records progress, and any other arg selects a word while input is open. Actions 1 to 6 hand arg
 * to a status listener, a chapter image or ad helpers, and any other code calls zm3.c with arg
 * plus one.
 */
package unnamed;

import dramerex.zm3;

import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.elvenex.picwords2.level.ChapterManager;
import com.elvenex.picwords2.screens.game.GameManager;
import com.elvenex.picwords2.screens.game.LevelProgressBar;
import com.elvenex.picwords2.screens.game.Word;
import com.elvenex.picwords2.status.PlayerStatus;
import com.elvenex.picwords2.status.Settings;

import org.chromium.net.impl.VersionSafeCallbacks;

public final class ActionRunnable implements Runnable {
	public final int action;
	public final Object target;
	public final int arg;

	public ActionRunnable(Object target, int arg, int action) {
		this.action = action;
		this.target = target;
		this.arg = arg;
	}

	@Override public final void run() {
		// The target's runtime type must match the action, or the cast throws ClassCastException.
		switch (action) {
			default: {
				((zm3) target).c(arg + 1);
				break;
			}

			case 1: {
				((VersionSafeCallbacks.UrlRequestStatusListener) target).onStatus(arg);
				break;
			}

			case 0: {
				final GameManager state = (GameManager) target;
				// -1 marks the end of the level; any other value is the index of a chosen word
				if (arg == -1) {
					// The tracker's end credits are stamped and stored, then the field is nulled
					// so a second end-of-level run does not store it again.
					state.levelProgress().completeLevel();
					if (state.levelTracker != null) {
						state.levelTracker.endCredits = PlayerStatus.getInstance().getAvailableCredits();
						Settings.getInstance().setLevelTracker(state.levelTracker);
						state.levelTracker = null;
					}

					// Replay resets the level state instead of advancing player progress. Once all
					// levels are complete, a random level is credited instead of the current one.
					if (state.replayMode == false) {
						if (PlayerStatus.getInstance().hasCompletedAllLevels() == false) {
							PlayerStatus.getInstance().completeLevel(state.levelState.level());
						} else {
							PlayerStatus.getInstance().completeRandomLevel();
						}
					} else {
						state.levelState.reset();
					}

					GameManager.save();
				} else {
					// A selection that arrives outside the input phase is dropped without saving.
					if (state.phase == state.inputPhase) {
						// arg must be a valid index into words, or this throws.
						final Word selected = state.words[arg];
						GameManager.lockInput();

						// Only the first three slots are searched for the same Word object, so a
						// repeated reference resolves to the lowest index. For example, if
						// words[0] and words[1] are the same object and arg is 1, slot 0 is
						// selected.
						for (int i = 0; i < 3; ++i) {
							if (state.words[i] != selected) {
								continue;
							}
							state.selectWord(i);
							break;
						}

						GameManager.save();
					}
				}
				break;
			}

			case 2: {
				final LevelProgressBar bar = (LevelProgressBar) target;
				// arg is used as the chapter index for the image lookup.
				bar.chapterImage.setDrawable(ChapterManager.getInstance().getChapterDrawable(arg));
				break;
			}

			case 3: {
				MaxAdPlacer.a((MaxAdPlacer) target, arg);
				break;
			}

			case 6: {
				com.applovin.impl.r2.d((com.applovin.impl.r2) target, arg);
				break;
			}

			case 5: {
				com.applovin.impl.sdk.j.b((com.applovin.impl.sdk.j.a_2) target, arg);
				break;
			}

			case 4: {
				com.applovin.impl.adview.a_2.q((com.applovin.impl.adview.a_2) target, arg);
				break;
			}
		}
	}
}
