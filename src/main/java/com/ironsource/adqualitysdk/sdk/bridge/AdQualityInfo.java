package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdQualityInfo {

    private static final String KEY_VALUE = StringFog.decrypt("", "");
    private static final String KEY_AD_QUALITY_TYPE = StringFog.decrypt("", "");
    private static final String KEY_EXTRAS = StringFog.decrypt("", "");
    private static final String KEY_ITEMS = StringFog.decrypt("", "");
    private static final String KEY_VALUE2 = StringFog.decrypt("", "");
    private static final String KEY_VALUE3 = StringFog.decrypt("", "");

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public final String primaryValue;
    public final ArrayList items;
    public final JSONObject extras;

    public ISAdQualityAdType adType = ISAdQualityAdType.UNKNOWN;

    public final String secondaryValue;
    public final String tertiaryValue;

    public AdQualityInfo(final JSONObject data) {
        primaryValue = StringUtils2.normalize(data.optString(KEY_VALUE));
        String adTypeString = StringUtils2.normalize(data.optString(KEY_AD_QUALITY_TYPE));
        if (!TextUtils.isEmpty(adTypeString)) {
            adType = ISAdQualityAdType.fromInt(Integer.parseInt(adTypeString));
        }
        extras = data.optJSONObject(KEY_EXTRAS);
        ArrayList elements = new ArrayList();
        JSONArray collection = data.optJSONArray(KEY_ITEMS);
        if (collection != null) {
            elements = JsonUtils2.toList(collection);
        }
        items = elements;
        secondaryValue = StringUtils2.normalize(data.optString(KEY_VALUE2));
        tertiaryValue = StringUtils2.normalize(data.optString(KEY_VALUE3));
    }
}
