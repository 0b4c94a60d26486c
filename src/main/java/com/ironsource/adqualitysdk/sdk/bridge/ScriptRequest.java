package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ScriptRequest {

    public final String token;
    public final String host;
    public final Sender sender;

    static {
        StringFog.decrypt("", "");
    }

    public ScriptRequest(Sender sender, String host, String token) {
        this.token = token;
        this.host = host;
        this.sender = sender;
    }

    public static String buildLabel(ScriptRequest request) {
        return FormatUtils.format("bQ==\n", "RIGSnlndq3Q=\n", new StringBuilder()
            .append(StringFog.decrypt("", ""))
            .append(request.host));
    }
}
