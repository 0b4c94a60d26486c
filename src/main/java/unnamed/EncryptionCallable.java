/*
 * Passes the request's d string through the a method of its b object and returns the output
 * Base64-encoded with flags 11, that is URL_SAFE, NO_WRAP and NO_PADDING (8 + 2 + 1). Index 0
 * makes one three-argument call using a configuration built with 16384. Any other index wraps the
 * work in an sh3 span built from the request's tracing data and first tries the configuration from
 * the request's e. On IllegalArgumentException it retries the three-argument call with 4096.
 */
package unnamed;

import dramerex.le;
import dramerex.sh3;
import dramerex.vi3;
import dramerex.yk0;
import dramerex.z73;

import android.util.Base64;

import java.util.concurrent.Callable;

public final class EncryptionCallable implements Callable {
    public final int index;
    public final z73 request;

    public EncryptionCallable(z73 request, int index) {
        this.index = index;
        this.request = request;
    }

    @Override
    public final Object call() {
        int index = this.index;
        z73 request = this.request;
        switch(index) {
            case 0: {
                dramerex.a_2 encryptor = request.b;
                String value = request.d;
                dramerex.hc builder = dramerex.pd.w();
                builder.c(16384L);
                return Base64.encodeToString(encryptor.a(value, true, ((dramerex.pd) builder.a()).a()), 11);
            }
            default: {
                vi3 tracing = request.g;
                yk0 event = yk0.EVENT_ID_ENCRYPTION;
                sh3 span = new sh3(event, tracing.b, tracing.a);
                String value;
                try {
                    // span.b runs before the work. On any throwable, span.a(e) receives it, it is
                    // rethrown, and span.a() still runs in the finally, so both exits end with
                    // span.a().
                    span.b();
                    dramerex.a_2 encryptor = request.b;
                    dramerex.g config = (dramerex.pd) request.e.a();
                    value = request.d;
                    try {
                        value = Base64.encodeToString(((le) encryptor.a(config.a(), value).a()).a(), 11);
                    } catch (IllegalArgumentException e) {
                        // Fall back to the plain encryption path
                        dramerex.hc builder = dramerex.pd.w();
                        // The retry reuses value, which still holds d because the failed
                        // assignment in the try never completed.
                        builder.c(4096L);
                        value = Base64.encodeToString(encryptor.a(value, true, ((dramerex.pd) builder.a()).a()), 11);
                    }
                } catch (Throwable e) {
                    try {
                        span.a(e);
                        throw e;
                    } finally {
                        span.a();
                    }
                }
                // Reached only on success, since the catch block always rethrows.
                span.a();
                return value;
            }
        }
    }
}
