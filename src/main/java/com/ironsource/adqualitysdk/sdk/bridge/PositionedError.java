package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class PositionedError extends ErrorBase {

    public PositionedError(String name, int positionIndex, String message, String info) {
        super(name, message);
        StackFrameInfo frame = new StackFrameInfo(
                positionIndex,
                TextJoiner.join("", "", message, new StringBuilder()
                        .append(name)),
                info,
                MessageFormatter.format("FFTQYg==\n",
                        "OieiDh3/pXg=\n", new StringBuilder()
                                .append(StringFog.decrypt("", ""))
                                .append(code)
                                .append(StringFog.decrypt("", ""))
                                .append(this.message)),
                null
        );

        frames.add(frame);
    }
}
