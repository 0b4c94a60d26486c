package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

import java.util.ArrayList;

public final class ViewReadyTask extends RunnableTask {

    public final ViewHost host;
    public final View view;

    public ViewReadyTask(ViewHost host, View view) {
        this.host = host;
        this.view = view;
    }

    @Override
    public final void run() {
        ListenerRegistry registry = host.tracker.registry;
        View view = this.view;
        synchronized (registry) {
            ArrayList listeners = registry.listeners;
            int size = listeners.size();
            int i = 0;
            while (i < size) {
                Object listener = listeners.get(i);
                i++;
                ((ViewListener) listener).onViewReady(view);
            }
        }
    }
}
