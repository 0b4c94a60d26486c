/*
 * Runs one of two tasks depending on kind. Kind 0 calls com.applovin.impl.u7.c(). Every other kind
 * calls a(true) on each NativeAppInfo in NativeProtocol.b, guarded by CrashShieldHandler.
 */
package unnamed;

import com.facebook.internal.NativeProtocol;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CrashShieldedRunnable implements Runnable {
    public final int kind;

    @Override
    public void run() {
        switch (this.kind) {
            case 0: {
                com.applovin.impl.u7.c();
                return;
            }
            default: {
                final AtomicBoolean refreshing = NativeProtocol.d;
                // If crash shielding has already flagged NativeProtocol, nothing runs and flag d
                // is left untouched.
                if (CrashShieldHandler.a.contains(NativeProtocol.class)) {
                    return;
                }
                try {
                    try {
                        final ArrayList appInfos = NativeProtocol.b;
                        for (int size = appInfos.size(), index = 0; index < size; ++index) {
                            ((NativeProtocol.NativeAppInfo)appInfos.get(index)).a(true);
                        }
                    }
                    finally {
                        // Clears d whether the loop finishes or throws, so d is false after any
                        // run that gets past the shield check.
                        refreshing.set(false);
                    }
                }
                catch (Throwable e) {
                    // Any throwable, including one from the loop, is reported against
                    // NativeProtocol instead of escaping run.
                    CrashShieldHandler.a(NativeProtocol.class, e);
                }
                return;
            }
        }
    }

    public CrashShieldedRunnable(final int kind) {
        this.kind = kind;
    }
}
