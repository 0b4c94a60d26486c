package com.ironsource.adqualitysdk.sdk.bridge;

import com.facebook.ads.AdSettings;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class AdSettingsInfo extends AdSettingsBase {

    @Override
    public final String getKey() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getSettingsClass() {
        return AdSettings.class;
    }

    @Override
    public final String getSettingName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final ExtraInfo createExtraInfo() {
        return new ExtraInfoImpl(StringFog.decrypt("", ""));
    }
}
