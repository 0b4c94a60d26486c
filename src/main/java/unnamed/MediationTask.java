/*
 * Holds the arguments of one MediationServiceImpl call so it can run later as a Runnable. Each
 * constructor fixes the mode, and so which static method run calls. The constructor taking a
 * String and a MaxAdapterParametersImpl sets mode 0, which leads to MediationServiceImpl.b. The
 * one taking a g3 and two Maps sets mode 1, which leads to h. The fields target, parameters and
 * extras are typed Object so both argument sets fit, and run casts them back by mode.
 */
package unnamed;

import android.app.Activity;

import com.applovin.impl.mediation.MaxAdapterParametersImpl;
import com.applovin.impl.mediation.MediationServiceImpl;

import java.util.Map;

public final class MediationTask implements Runnable {
    public final int mode;
    public final MediationServiceImpl mediationService;
    /**
     * Holds a String in mode 0 and a com.applovin.impl.g3 in mode 1; the cast in run depends on
     * the constructor having set the matching mode.
     */
    public final Object target;
    public final com.applovin.impl.mediation.h adapter;
    public final Object parameters;
    public final Activity activity;
    public final com.applovin.impl.mediation.ads.a_2.a_3 callback;
    public final Object extras;

    public MediationTask(MediationServiceImpl mediationService, com.applovin.impl.g3 target, com.applovin.impl.mediation.h adapter, Activity activity, com.applovin.impl.mediation.ads.a_2.a_3 callback, Map parameters, Map extras) {
        this.mode = 1;
        this.mediationService = mediationService;
        this.target = target;
        this.adapter = adapter;
        this.activity = activity;
        this.callback = callback;
        // The first Map becomes parameters and the second becomes extras, and run passes them to h
        // in that same order.
        this.parameters = parameters;
        this.extras = extras;
    }

    public MediationTask(MediationServiceImpl mediationService, com.applovin.impl.mediation.h adapter, String target, MaxAdapterParametersImpl parameters, com.applovin.impl.c3 extras, Activity activity, com.applovin.impl.mediation.ads.a_2.a_3 callback) {
        this.mode = 0;
        this.mediationService = mediationService;
        this.adapter = adapter;
        this.target = target;
        this.parameters = parameters;
        this.extras = extras;
        this.activity = activity;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        Object extras = this.extras;
        Object parameters = this.parameters;
        Object target = this.target;
        switch (mode) {
            case 0:
                // Here parameters must be a MaxAdapterParametersImpl and extras a
                // com.applovin.impl.c3, as only the mode 0 constructor stores.
                MediationServiceImpl.b(this.mediationService, this.adapter, (String) target, (MaxAdapterParametersImpl) parameters, (com.applovin.impl.c3) extras, this.activity, this.callback);
                return;
            default:
                MediationServiceImpl.h(this.mediationService, (com.applovin.impl.g3) target, this.adapter, this.activity, this.callback, (Map) parameters, (Map) extras);
                return;
        }
    }
}
