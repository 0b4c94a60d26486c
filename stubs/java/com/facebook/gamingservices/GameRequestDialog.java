// Stand-in for Facebook's GameRequestDialog (R8 names): no screen; a game request is sent at once
// to the local user's friends (LoginManager.friends; none of them plays yet, so every filter takes
// them all) and reported done with a local request id and those recipients.
package com.facebook.gamingservices;

import android.app.Activity;
import android.content.Intent;

import com.facebook.internal.CallbackManagerImpl;
import com.facebook.internal.FacebookDialogBase;
import com.facebook.login.LoginManager;
import com.facebook.share.model.GameRequestContent;

import java.util.ArrayList;
import java.util.List;

public final class GameRequestDialog extends FacebookDialogBase<GameRequestContent, GameRequestDialog.Result> {
    /** The default request code (R8 name h). */
    public static final int h = CallbackManagerImpl.RequestCodeOffset.GameRequest.a();

    private static int lastRequestId;

    public GameRequestDialog(Activity activity, int requestCode) {
        super(activity, requestCode);
    }

    @Override
    public List<ModeHandler> c() {
        List<ModeHandler> handlers = new ArrayList<>();
        handlers.add(new ModeHandler() {
            @Override
            public boolean a(GameRequestContent content, boolean isBestEffort) {
                return content != null;
            }
        });
        return handlers;
    }

    @Override
    protected Intent complete(GameRequestContent content) {
        // Ids run local-request-1, local-request-2 and on within a process; the SDK gets them from
        // the server.
        return new Intent().putExtra("request", "local-request-" + (++lastRequestId))
                .putStringArrayListExtra("to", new ArrayList<>(LoginManager.friends()));
    }

    @Override
    protected Result result(Intent data) {
        return new Result(data.getStringExtra("request"), data.getStringArrayListExtra("to"));
    }

    public static final class Result {
        public final String requestId;
        public final List<String> to;

        public Result(String requestId, List<String> to) {
            this.requestId = requestId;
            this.to = to;
        }
    }
}
