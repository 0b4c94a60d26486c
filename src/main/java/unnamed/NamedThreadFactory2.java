/*
 * Creates named threads with a fixed daemon flag; kind 0 hands creation to Util.b, and any other
 * kind builds the thread directly.
 */
package unnamed;

import com.applovin.shadow.okhttp3.internal.Util;

import java.util.TimeZone;
import java.util.concurrent.ThreadFactory;

import okhttp3.internal._UtilJvmKt;

public final class NamedThreadFactory2 implements ThreadFactory {
    public final String name;
    public final boolean daemon;
    public final int kind;

    public NamedThreadFactory2(String string, boolean bl, int n) {
        this.kind = n;
        this.name = string;
        this.daemon = bl;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        int n = this.kind;
        boolean bl = this.daemon;
        String string = this.name;
        switch (n) {
            case 0: {
                return Util.b(string, bl, runnable);
            }
        }
        TimeZone timeZone = _UtilJvmKt.a;
        // For example, name "io" with daemon true and kind 1 gives a new, unstarted thread named
        // "io" that does not keep the JVM alive.
        Thread thread = new Thread(runnable, string);
        thread.setDaemon(bl);
        return thread;
    }
}
