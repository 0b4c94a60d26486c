package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ResetFlagTask extends RunnableTask {

    public final AdOwner owner;

    public ResetFlagTask(AdOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        AdSession session = owner.host.session;
        StringFog.decrypt(
                "",
                "");
        FlagHolder holder = session.holder.flags;
        synchronized (holder) {
            holder.enabled = false;
        }
    }
}
