package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

import unnamed.TextCodec;

public final class WebViewEventHandler extends WebViewListenerBase {

    public final CallContext bridge;
    public final boolean async;

    public WebViewEventHandler(CallContext bridge, boolean async) {
        this.bridge = bridge;
        this.async = async;
    }

    @Override
    public final void dispatchClick(
        JSONObject adSpace, WebView view, Activity activity
    ) {
        sendEvent(
            StringFog.decrypt("", ""),
            adSpace,
            view,
            null,
            activity
        );
    }

    @Override
    public final void dispatchWebClick(JSONObject adSpace, WebView view, Activity activity) {
        sendEvent(
            StringFog.decrypt("", ""),
            adSpace,
            view,
            null,
            activity
        );
    }

    @Override
    public final void dispatchTouch(
        JSONObject adSpace, View view, Touch touch, Object activity
    ) {
        sendEvent(
            StringFog.decrypt("", ""),
            adSpace,
            (WebView) view,
            touch,
            (Activity) activity
        );
    }

    @Override
    public final void dispatchItemTouch(
        JSONObject adSpace, View view, Item item, Object activity
    ) {
        sendEvent(
            StringFog.decrypt("", ""),
            adSpace,
            (WebView) view,
            item,
            (Activity) activity
        );
    }

    @Override
    public final void dispatchWebTouch(
        JSONObject adSpace, WebView view, Touch touch, Object activity
    ) {
        sendEvent(
            StringFog.decrypt("", ""),
            adSpace,
            view,
            touch,
            (Activity) activity
        );
    }

    @Override
    public final void dispatchLoad(JSONObject adSpace, WebView view, Activity activity) {
        sendEvent(
            StringFog.decrypt("", ""),
            adSpace,
            view,
            null,
            activity
        );
    }

    @Override
    public final void dispatchWebShow(
        JSONObject adSpace, WebView view, Item item, Activity activity
    ) {
        sendEvent(
            StringFog.decrypt("", ""),
            adSpace,
            view,
            item,
            activity
        );
    }

    @Override
    public final void dispatchClose(JSONObject adSpace, WebView view, Activity activity) {
        sendEvent(
            StringFog.decrypt("", ""),
            adSpace,
            view,
            null,
            activity
        );
    }

    @Override
    public final void dispatchItemClose(
        JSONObject adSpace, WebView view, Object token, Activity activity
    ) {
        sendEvent(
            StringFog.decrypt("", ""),
            adSpace,
            view,
            token,
            activity
        );
    }

    @Override
    public final void dispatchItemShow(JSONObject adSpace, WebView view, Activity activity) {
        sendEvent(
            StringFog.decrypt("", ""),
            adSpace,
            view,
            null,
            activity
        );
    }

    @Override
    public final void dispatchShow(
        JSONObject adSpace, WebView view, Object token, Activity activity
    ) {
        sendEvent(
            StringFog.decrypt("", ""),
            adSpace,
            view,
            token,
            activity
        );
    }

    public final void sendEvent(
        String eventName, JSONObject adSpace, WebView view, Object token, Activity activity
    ) {
        String event = TextCodec.decrypt("", "", eventName);
        List args = Arrays.asList(
            adSpace,
            view,
            token,
            activity
        );
        CallContext.dispatch(bridge, event, async, false, args);
    }
}
