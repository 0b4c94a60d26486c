/*
 * Listener for a PackageManager checksum request that settles a CallbackToFutureAdapter completer
 * with a single string. The string is the encoded value of the first type-8 checksum, or empty.
 */
package unnamed;

import android.content.pm.ApkChecksum;
import android.content.pm.PackageManager;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.io.BaseEncoding;

import java.util.List;

public final class ChecksumCallback
implements PackageManager.OnChecksumsReadyListener {
    public final CallbackToFutureAdapter.Completer completer;

    public ChecksumCallback(CallbackToFutureAdapter.Completer completer) {
        this.completer = completer;
    }

    @Override
    public final void onChecksumsReady(List list) {
        CallbackToFutureAdapter.Completer completer = this.completer;
        // A null list settles with the empty string, as do a list with no matching entry and any
        // throw in the loop. Waiters therefore never see a failure from this listener.
        if (list == null) {
            completer.a("");
            return;
        }
        try {
            byte[] byArray;
            BaseEncoding baseEncoding;
            // Entries are scanned in order, and the first match wins; later entries of the same
            // type are ignored.
            int n = list.size();
            for (int i = 0; i < n; ++i) {
                ApkChecksum checksum = (ApkChecksum) list.get(i);
                // 8: SHA-256 of the whole APK
                if (checksum.getType() != 8) continue;
                baseEncoding = BaseEncoding.c;
                baseEncoding = baseEncoding.e();
                byArray = checksum.getValue();
                completer.a(baseEncoding.c(byArray.length, byArray));
                return;
            }
        }
        catch (Throwable throwable) {
            // fall back to an empty checksum
        }
        completer.a("");
    }
}
