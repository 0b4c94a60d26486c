/*
 * Holds one pending call and its arguments so it can be queued and run later as a Runnable. The
 * constructor fills all ten fields once and nothing changes them afterwards. run copies the fields
 * to locals and casts each one to the parameter type its target expects. With kind 0 the call goes
 * to the mediation service's static e method; any other kind treats service as a JS bridge and
 * calls its a method.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import com.applovin.impl.mediation.MediationServiceImpl;
import com.tapjoy.TJAdUnitJSBridge;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DeferredCall implements Runnable {
    public final Object activity;
    public final Object adRequest;
    public final Object adapterSpec;
    public final Object container;
    public final Object extras;
    public final Object listener;
    public final int kind;
    public final Object lifecycle;
    public final Object options;
    public final Object service;

    /**
     * Arguments come in a different order from the field declarations: service, adRequest,
     * adapterSpec, container, lifecycle, activity, listener, extras, options, then kind.
     */
    public DeferredCall(Object service, Object adRequest, Object adapterSpec, Object container, Object lifecycle, Object activity, Object listener, Object extras, Object options, int kind) {
        this.kind = kind;
        this.service = service;
        this.adRequest = adRequest;
        this.adapterSpec = adapterSpec;
        this.container = container;
        this.lifecycle = lifecycle;
        this.activity = activity;
        this.listener = listener;
        this.extras = extras;
        this.options = options;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object options = this.options;
        Object extras = this.extras;
        Object listener = this.listener;
        Object activity = this.activity;
        Object lifecycle = this.lifecycle;
        Object container = this.container;
        Object adapterSpec = this.adapterSpec;
        Object adRequest = this.adRequest;
        Object service = this.service;
        switch (kind) {
            case 0:
                MediationServiceImpl.e((MediationServiceImpl) service, (com.applovin.impl.g3) adRequest, (com.applovin.impl.mediation.h) adapterSpec, (ViewGroup) container, (Lifecycle) lifecycle, (Activity) activity, (com.applovin.impl.mediation.ads.a_2.a_3) listener, (Map) extras, (Map) options);
                return;
            default:
                ((TJAdUnitJSBridge) service).a((JSONObject) adRequest, (JSONArray) adapterSpec, (JSONObject) container, (String) lifecycle, (String) activity, (String) listener, (String) extras, (String) options);
                return;
        }
    }
}
