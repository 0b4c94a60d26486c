package com.ironsource.adqualitysdk.sdk.bridge;

public final class DisableFlagTask extends RunnableTask {

    public final AdOwner owner;

    public DisableFlagTask(AdOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        AdSession session = owner.host.session;
        FlagHolder holder = session.holder.flags;
        synchronized (holder) {
            holder.enabled = false;
        }
    }
}
