package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

public final class DispatchTask extends RunnableTask {

    public final DispatchInfo dispatch;
    public final ArrayList arguments;

    public DispatchTask(DispatchInfo dispatch, ArrayList arguments) {
        this.dispatch = dispatch;
        this.arguments = arguments;
    }

    @Override
    public final void run() {
        dispatch.dispatcher.dispatch(dispatch.node, dispatch.node.name,
                dispatch.context, arguments);
    }
}
