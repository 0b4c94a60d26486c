package com.ironsource.adqualitysdk.sdk.bridge;

public final class PauseTask extends RunnableTask {

    public final Controller controller;

    public PauseTask(Controller controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        ControllerState state = controller.state;

        synchronized (state) {
            state.running = false;
        }

        controller.state.flush();
    }
}
