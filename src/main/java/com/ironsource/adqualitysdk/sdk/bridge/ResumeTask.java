package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashSet;

public final class ResumeTask extends RunnableTask {

    public final Controller controller;

    public ResumeTask(Controller controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        ControllerState state = controller.state;

        synchronized (state) {
            state.running = true;
        }

        state = controller.state;

        HashSet<Listener> listeners;

        // Copy under the lock so listeners are notified outside of it
        synchronized (state) {
            listeners = new HashSet<>(state.listeners);
        }

        for (Listener listener : listeners) {
            listener.resume();
        }
    }
}
