package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public class DelegatingAction extends BaseAction {

    public final BaseExpression action;

    public DelegatingAction(BaseExpression action) {
        this.action = action;
    }

    @Override
    public ActionResult invoke(ScriptNode node, CallContext context) {
        ActionResult result;

        if (action != null) {
            result = action.evaluate(node, context);
        } else {
            result = new ActionResult(null);
        }

        return result;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!super.equals(object)) return false;

        DelegatingAction that = (DelegatingAction) object;

        return action != null ? action.equals(that.action) : that.action == null;
    }

    @Override
    public final int hashCode() {
        return action != null ? action.hashCode() : 0;
    }

    @Override
    public String toString() {
        return action != null ?
            FormatUtils.format("gA==\n", "uwjeMHUqN40=\n", new StringBuilder().append(action)) :
            StringFog.decrypt("", "");
    }
}
