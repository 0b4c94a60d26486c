package com.ironsource.adqualitysdk.sdk.bridge;

public final class ResourceCloseTask extends RunnableTask {

    public final ResourceHandle resource;

    public ResourceCloseTask(ResourceHandle resource) {
        this.resource = resource;
    }

    @Override
    public final void run() {
        ThreadUtils2.close(resource);
    }
}
