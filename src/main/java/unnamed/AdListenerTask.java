/*
 * Runnable that defers one of two static calls on com.applovin.impl.x2, passing it the stored
 * flag, listener and ad.
 */
package unnamed;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;

public final class AdListenerTask implements Runnable
{
	public final int				mode;
	public final boolean			enabled;
	public final MaxAdViewAdListener	listener;
	public final MaxAd				ad;
	
	public AdListenerTask(boolean  enabled, MaxAdViewAdListener listener, MaxAd ad, int mode)
	{
		this.mode		= mode;
		this.enabled	= enabled;
		this.listener	= listener;
		this.ad			= ad;
	}

	@Override
	public final void run()
	{
		// Mode 0 selects C; every other mode, negative included, selects L.
		switch (mode)
		{
			case 0	: { com.applovin.impl.x2.C(enabled, listener, ad); break; }
			default	: { com.applovin.impl.x2.L(enabled, listener, ad); break; }
		}
	}

}
