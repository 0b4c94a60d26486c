/*
 * Runs one of several startup steps that each take a Context, chosen by mode. Mode 0 does no work
 * itself but creates a one-thread executor and hands it a mode 1 copy. That copy calls
 * ProfileInstaller.b with the context, a ProfileInstallerExecutor and ProfileInstaller.a. Mode 2
 * calls TJTracking.a, and any other mode calls com.applovin.impl.i1.c.
 */
package unnamed;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

import com.tapjoy.TJTracking;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class StartupTask implements Runnable {
    public final int mode;
    public final Context context;

    public StartupTask(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        Context context = this.context;
        switch (mode) {
            case 0:
                // With a core size of 0 the pool still starts one thread for this task. That
                // thread ends once idle, since the keep-alive is 0 ms.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>()).execute(new StartupTask(context, 1));
                return;
            case 1:
                ProfileInstaller.b(context, new ProfileInstallerExecutor(0), ProfileInstaller.a, false);
                return;
            case 2:
                TJTracking.a(context);
                return;
            default:
                com.applovin.impl.i1.c(context);
                return;
        }
    }
}
