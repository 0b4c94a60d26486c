package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.os.BaseBundle;
import android.os.Bundle;

public final class ActivityStateTask extends RunnableTask {

    public final Activity activity;
    public final Bundle savedState;
    public final ActivityHelper helper;

    public ActivityStateTask(ActivityHelper helper, Activity activity, Bundle savedState) {
        this.helper = helper;
        this.activity = activity;
        this.savedState = savedState;
    }

    @Override
    public final void run() {
        Activity activity = this.activity;
        ActivityHelper helper = this.helper;

        if (ActivityHelper.shouldHandle(helper, activity)) {
            helper.pending = false;

            BaseBundle bundle = savedState;

            if (bundle != null) {
                helper.wasRestored = bundle.getBoolean(ActivityHelper.SAVED_STATE_KEY);

                if (helper.wasRestored) {
                    helper.pending = true;
                }

                helper.initialized = true;
            } else {
                helper.wasRestored = false;
            }
        }
    }
}
