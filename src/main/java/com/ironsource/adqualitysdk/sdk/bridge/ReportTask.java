package com.ironsource.adqualitysdk.sdk.bridge;

public final class ReportTask extends RunnableTask {

    public final ScriptRequest script;
    public final ReportData data;

    public ReportTask(ScriptRequest script, ReportData data) {
        this.script = script;
        this.data = data;
    }

    @Override
    public final void run() {
        ScriptRequest script = this.script;

        script.sender.send(script.token + data.value);
    }
}
