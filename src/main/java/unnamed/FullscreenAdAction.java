/*
 * Runnable that makes one static call on MaxFullscreenAdImpl with the stored ad and ad unit id,
 * chosen by kind. Kind 0 calls e, kind 1 calls t, and any other value calls s.
 */
package unnamed;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;

public final class FullscreenAdAction implements Runnable {
	public final int kind;
    public final MaxFullscreenAdImpl ad;
    public final String adUnitId;

	@Override
	public final void run() {
		int whichEvent;
		String adUnitIdStr;
		MaxFullscreenAdImpl adObj;
		// The switch first maps kind to 0, 1 or 2, so kind 7, for example, becomes 2; the chain
		// below then always finds a match.
		switch (kind) {
		case 0:
			whichEvent = 0;
			adUnitIdStr = adUnitId;
			adObj = ad;
			break;
		case 1:
			whichEvent = 1;
			adUnitIdStr = adUnitId;
			adObj = ad;
			break;
		default:
			whichEvent = 2;
			adUnitIdStr = adUnitId;
			adObj = ad;
			break;
		}

		if (whichEvent == 0) {
			MaxFullscreenAdImpl.e(adObj, adUnitIdStr);
			return;
		} else if (whichEvent == 1) {
			MaxFullscreenAdImpl.t(adObj, adUnitIdStr);
			return;
		} else if (whichEvent == 2) {
			MaxFullscreenAdImpl.s(adObj, adUnitIdStr);
			return;
		}

	}

	public FullscreenAdAction(MaxFullscreenAdImpl ad, String adUnitId, int kind) {
		this.kind = kind;
		this.ad = ad;
		this.adUnitId = adUnitId;
	}
}
