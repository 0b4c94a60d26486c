package com.ironsource.adqualitysdk.sdk.bridge;

public final class RemoveItemTask extends RunnableTask {

    public final AdOwner owner;
    public final ListItem item;

    public RemoveItemTask(AdOwner owner, ListItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void run() {
        AdSession session = owner.host.session;
        session.removeItem(item);
    }
}
