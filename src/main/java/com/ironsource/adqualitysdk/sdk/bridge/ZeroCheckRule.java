package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ZeroCheckRule extends BinaryRule {

    public ZeroCheckRule(BaseExpression firstExpression, BaseExpression secondExpression) {
        super(firstExpression, secondExpression);
    }

    @Override
    public final String getLabel() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final boolean isNonPositive(int number) {
        return number <= 0;
    }
}
