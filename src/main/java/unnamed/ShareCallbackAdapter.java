/*
 * Activity-result callback that routes a result for its stored request code through
 * ShareInternalUtility.c, wrapping the caller's callback in the share result processor, and
 * returns c's boolean.
 */
package unnamed;

import android.content.Intent;

import com.facebook.FacebookCallback;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.share.internal.ShareInternalUtility;
import com.facebook.share.internal.ShareInternalUtility$getShareResultProcessor$1;

public final class ShareCallbackAdapter implements CallbackManagerImpl.Callback {
    public final int requestCode;
    public final FacebookCallback callback;

    public ShareCallbackAdapter(int requestCode, FacebookCallback callback) {
        this.requestCode = requestCode;
        this.callback = callback;
    }

    @Override
    public final boolean a(Intent data, int resultCode) {
        FacebookCallback callback = this.callback;
        return ShareInternalUtility.c(this.requestCode, data, new ShareInternalUtility$getShareResultProcessor$1(callback));
    }
}
