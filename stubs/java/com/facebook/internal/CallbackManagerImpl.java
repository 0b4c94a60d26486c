// Stand-in for Facebook's CallbackManagerImpl (R8 names): a map from request code to the callback
// that takes that activity result.
package com.facebook.internal;

import android.content.Intent;

import com.facebook.CallbackManager;

import java.util.HashMap;
import java.util.Map;

public final class CallbackManagerImpl implements CallbackManager {
    /** The callbacks by request code (R8 name a). */
    public final Map<Integer, Callback> a = new HashMap<>();

    public interface Callback {
        /** onActivityResult (R8 name a). */
        boolean a(int resultCode, Intent data);
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        Callback callback = a.get(requestCode);
        return callback != null && callback.a(resultCode, data);
    }

    public enum RequestCodeOffset {
        Login(0),
        GameRequest(4);

        private final int offset;

        RequestCodeOffset(int offset) {
            this.offset = offset;
        }

        /** toRequestCode (R8 name a): the SDK's request code base 0xface plus the offset. */
        public int a() {
            // The base is fixed, whereas the SDK's can be set. Login gives 64206, GameRequest
            // 64210.
            return 0xface + offset;
        }
    }
}
