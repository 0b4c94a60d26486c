package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

public final class WebViewListenerPair extends WebViewListenerBase {

    public final WebViewEventHandler first;
    public final WebViewEventHandler second;

    public WebViewListenerPair(WebViewEventHandler first, WebViewEventHandler second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onStart(JSONObject handle, WebView webView, Activity activity) {
        first.onStart(handle, webView, activity);
        ThreadUtils2.post(new StartTask(second, handle, webView, activity));
    }

    @Override
    public final void onEvent(JSONObject handle, WebView webView, Activity activity) {
        first.onEvent(handle, webView, activity);
        ThreadUtils2.post(new WebViewEventTask(second, handle, webView, activity));
    }

    @Override
    public final void onResult(JSONObject handle, WebView webView, Activity activity) {
        first.onResult(handle, webView, activity);
        ThreadUtils2.post(new ResultTask(second, handle, webView, activity));
    }

    @Override
    public final void onCallback(JSONObject handle, WebView webView, Extras data, Activity activity) {
        first.onCallback(handle, webView, data, activity);
        ThreadUtils2.post(new CallbackTask(second, handle, webView, data, activity));
    }

    @Override
    public final void onClose(JSONObject handle, WebView webView, Activity activity) {
        first.onClose(handle, webView, activity);
        ThreadUtils2.post(new CloseTask(second, handle, webView, activity));
    }

    @Override
    public final void onValue(JSONObject handle, WebView webView, Object data, Activity activity) {
        first.onValue(handle, webView, data, activity);
        EventPayload payload = (EventPayload) data;
        ThreadUtils2.post(new ValueTask(second, handle, webView, payload, activity));
    }

    @Override
    public final void onError(JSONObject handle, WebView webView, Activity activity) {
        first.onError(handle, webView, activity);
        ThreadUtils2.post(new ErrorTask(second, handle, webView, activity));
    }

    @Override
    public final void onResponse(JSONObject handle, WebView webView, Object data, Activity activity) {
        first.onResponse(handle, webView, data, activity);
        EventPayload payload = (EventPayload) data;
        ThreadUtils2.post(new ResponseTask(second, handle, webView, payload, activity));
    }
}
