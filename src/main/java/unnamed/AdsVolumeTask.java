/*
 * Runnable that sends one stored double, narrowed to float, to the ads handler the manager holds
 * when the task runs. Kind 0 sets the content offset, and any other kind sets the banner offset.
 */
package unnamed;

import com.jalbevio.commons.ads.GameAdsHandler;
import com.jalbevio.commons.ads.GameAdsManager;

public final class AdsVolumeTask implements Runnable {
	public final int kind;
    public final GameAdsManager manager;
    public final double volume;

	@Override
	public final void run() {
		int action;
		double value;
		GameAdsManager inst;
		switch (kind) {
		case 0:
			action = 0;
			value = volume;
			inst = manager;
			break;
		default:
			action = 1;
			value = volume;
			inst = manager;
			break;
		}

		if (action == 0) {
			GameAdsHandler ha = inst.handler;
			// The handler is read again on each run, so a null handler just makes the task do
			// nothing.
			if (ha != null) {
				ha.setContentOffset((float)value);
			}

			return;
		} else if (action == 1) {
			GameAdsHandler ha2 = inst.handler;
			if (ha2 != null) {
				ha2.setBannerOffset((float)value);
			}

			return;
		}

	}

	public AdsVolumeTask(GameAdsManager manager, double volume, int kind) {
		this.kind = kind;
		this.manager = manager;
		this.volume = volume;
	}
}
