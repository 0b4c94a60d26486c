/*
 * Bundles a receiver and up to six arguments for one deferred mediation call, and picks the call
 * by action when run. The general constructor takes the action explicitly, while the two typed
 * ones fix it at 2 and 1 and place their arguments in the slots those cases read back. Each case
 * casts the slots to its own parameter types, so what a constructor stores must match the types
 * its action expects.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import com.applovin.impl.mediation.MaxAdapterParametersImpl;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.adapter.MaxSignalProvider;
import com.applovin.mediation.adapter.parameters.MaxAdapterSignalCollectionParameters;

public final class MediationRunnable2 implements Runnable {
	public final int action;
	public final Object receiver;
	public final Object arg0;
	public final Object arg1;
	public final Object arg2;
	public final Object arg3;
	/**
	 * Holds an Activity for every action except 2, where it holds a String.
	 */
	public final Object activityOrArg;

	public MediationRunnable2(Object receiver, Object arg0, Object arg1, Activity activityOrArg, Object arg2, Object arg3, int action) {
		this.action = action;
		this.receiver = receiver;
		this.arg0 = arg0;
		this.arg1 = arg1;
		this.activityOrArg = activityOrArg;
		this.arg2 = arg2;
		this.arg3 = arg3;
	}

	/**
	 * Fixes action 2; here receiver carries the ad format and activityOrArg a String. Action 2
	 * therefore needs this constructor, because a non-null Activity from the general one would
	 * fail the cast to String.
	 */
	public MediationRunnable2(String arg0, String arg1, MaxAdFormat receiver, String activityOrArg, com.applovin.impl.sdk.l arg2, String arg3) {
		this.action = 2;
		this.arg0 = arg0;
		this.arg1 = arg1;
		this.receiver = receiver;
		this.activityOrArg = activityOrArg;
		this.arg2 = arg2;
		this.arg3 = arg3;
	}

	/**
	 * Fixes action 1, storing the x4 in arg0 and the i5 in arg3.
	 */
	public MediationRunnable2(MediationServiceImpl receiver, com.applovin.impl.x4 arg0, com.applovin.impl.mediation.h arg1, MaxAdapterParametersImpl arg2, com.applovin.impl.i5 arg3, Activity activityOrArg) {
		this.action = 1;
		this.receiver = receiver;
		this.arg0 = arg0;
		this.arg1 = arg1;
		this.arg2 = arg2;
		this.arg3 = arg3;
		this.activityOrArg = activityOrArg;
	}

	@Override public final void run() {
		final Object activityOrArg = this.activityOrArg;
		final Object arg2 = this.arg2;
		final Object arg1 = this.arg1;
		final Object arg0 = this.arg0;
		switch (action) {
			default: {
				final Object arg3 = this.arg3;
				// Any action other than 0, 1 and 2 lands here. The slots are read in a different
				// order from case 1: arg2 is cast to i5 and arg3 to x4.
				com.applovin.impl.mediation.h.s((com.applovin.impl.mediation.h) receiver, (MaxSignalProvider) arg0, (MaxAdapterSignalCollectionParameters) arg1, (Activity) activityOrArg, (com.applovin.impl.i5) arg2, (com.applovin.impl.x4) arg3);
				break;
			}

			case 1: {
				final Object arg3 = this.arg3;
				MediationServiceImpl.f((MediationServiceImpl) receiver, (com.applovin.impl.x4) arg0, (com.applovin.impl.mediation.h) arg1, (MaxAdapterParametersImpl) arg2, (com.applovin.impl.i5) arg3, (Activity) activityOrArg);
				break;
			}

			case 0: {
				final Object arg3 = this.arg3;
				MaxFullscreenAdImpl.q((MaxFullscreenAdImpl) receiver, (String) arg0, (String) arg1, (Activity) activityOrArg, (ViewGroup) arg2, (Lifecycle) arg3);
				break;
			}

			case 2: {
				final Object arg3 = this.arg3;
				com.applovin.impl.mediation.ads.a_2.b((String) arg0, (String) arg1, (MaxAdFormat) receiver, (String) activityOrArg, (com.applovin.impl.sdk.l) arg2, (String) arg3);
				break;
			}
		}
	}
}
