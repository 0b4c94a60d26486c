package com.ironsource.adqualitysdk.sdk.bridge;

public final class ResetTask extends RunnableTask {

    public final Controller controller;

    public ResetTask(Controller controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        Controller controller = this.controller;

        controller.state.flush();

        ControllerState state;

        synchronized (state = controller.state) {
            state.running = false;
        }
    }
}
