package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

import unnamed.CommonUtils;

public abstract class BaseRequestInfo {

    public boolean enabled;
    public final String namespace;
    public final String appKey;
    public final String region;
    public final String build;
    public static final String DELIMITER = StringFog.decrypt("", "");
    public static final String TOKEN_SEPARATOR = StringFog.decrypt("", "");

    public BaseRequestInfo(String namespace, String appKey, String region, String build) {
        this.namespace = namespace;
        this.appKey = appKey;
        this.region = region;
        this.build = build;
        this.enabled = true;
    }

    public final String buildNamespace() {
        String namespace = StringFog.decrypt("", "");
        ConfigSnapshot snapshot = ConfigStore.current();

        JSONObject config;

        synchronized (snapshot) {
            config = snapshot.config;
        }

        String nested = config.optString(snapshot.key);

        if (enabled && !TextUtils.isEmpty(nested)) {
            return FormatUtils.format("pQ==\n", "ijtsDgdESoU=\n", CommonUtils.newBuilderOf(namespace)
                .append(DELIMITER)
                .append(nested));
        }

        return namespace;
    }

    public String describe() {
        return CommonUtils.newBuilderOf(buildNamespace())
            .append(namespace)
            .append(StringFog.decrypt("", ""))
            .append(appKey)
            .append(StringFog.decrypt("", ""))
            .append(TOKEN_SEPARATOR)
            .append(StringFog.decrypt("", ""))
            .append(region)
            .append(StringFog.decrypt("", ""))
            .append(build)
            .toString();
    }

    public final String describeWith(String appId) {
        StringBuilder builder;
        builder = CommonUtils.newBuilderOf(buildNamespace());
        builder.append(namespace);
        builder.append(StringFog.decrypt("", ""));
        builder.append(TOKEN_SEPARATOR);
        BuilderUtils.append("rw==\n", "gMjs6W4Y8IQ=\n", appId, builder);
        builder.append(StringFog.decrypt("", ""));
        builder.append(appKey);
        BuilderUtils.append("8A==\n", "3ox4KBEB7xY=\n", TOKEN_SEPARATOR, builder);
        builder.append(StringFog.decrypt("", ""));
        builder.append(region);
        builder.append(StringFog.decrypt("", ""));
        builder.append(build);

        return builder.toString();
    }
}
