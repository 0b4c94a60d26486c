package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.CommonUtils;
import unnamed.StringHelper;

public final class SendEventTask extends RunnableTask {

    public final ScriptRequest script;
    public final ReportData data;
    public final Callback callback;

    public SendEventTask(ScriptRequest script, ReportData data, Callback callback) {
        this.script = script;
        this.data = data;
        this.callback = callback;
    }

    @Override
    public final void run() {
        ScriptRequest script = this.script;
        Sender sender = script.sender;
        String suffix = StringFog.decrypt("", "");
        StringBuilder builder = new StringBuilder();
        String token = script.token;
        String key = StringHelper.appendTwoAndGet(token, suffix, builder);
        ScriptHost engine = sender.engine;

        int size = 0;

        try {
            size = engine.storage.sizeOf(key);
        } catch (Throwable e) {
            // a failed lookup counts as zero
        }

        if (size <= 10000) {
            ReportData data = this.data;
            String url = CommonUtils.concatStrings(token, data.value);

            if (TextUtils.isEmpty(url)) {
                SdkLogger.error(
                    ScriptRequest.buildLabel(script),
                    StringFog.decrypt("", ""),
                    StringFog.decrypt(
                        "",
                        ""
                    ),
                    null,
                    null,
                    true
                );
                return;
            } else {
                String body;

                try {
                    body = new JSONObject()
                        .put(StringFog.decrypt("", ""), data.key)
                        .put(StringFog.decrypt("", ""), data.value)
                        .toString();
                } catch (JSONException e) {
                    return;
                }

                SdkLogger.info(
                    ScriptRequest.buildLabel(script),
                    StringFog.decrypt("", ""),
                    StringFog.decrypt("", ""),
                    body,
                    true
                );

                sender.dispatch(url, body);
            }
        }

        Callback callback = this.callback;

        if (callback != null) {
            CallbackRunner.complete(callback);
        }
    }
}
