/*
 * Packs an untyped target and a type code into one Runnable; run() casts the target to the class
 * that case expects and makes a single call on it. The pair must match, since a target of the
 * wrong class fails with ClassCastException only when run() executes. Type 11 may schedule a fresh
 * instance of type 13, which lands in the default branch.
 */
package unnamed;

import dramerex.ul2;
import dramerex.zm3;

import java.net.HttpURLConnection;

public final class DispatchRunnable implements Runnable {
    public final int type;
    /**
     * Declared as Object so one class can carry targets of unrelated types; the type code fixes
     * which class it must really be.
     */
    public final Object target;

    public DispatchRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                com.applovin.impl.sdk.g.a((com.applovin.impl.sdk.g) this.target);
                return;
            case 1:
                com.applovin.impl.mediation.h.k((com.applovin.impl.mediation.h) this.target);
                return;
            case 2:
                com.applovin.impl.h6.f((com.applovin.impl.h6) this.target);
                return;
            case 3:
                ((HttpURLConnection) this.target).disconnect();
                return;
            case 4:
                com.applovin.impl.j5.b((com.applovin.impl.j5) this.target);
                return;
            case 5:
                com.applovin.impl.k6.g((com.applovin.impl.k6) this.target);
                return;
            case 6:
                com.applovin.impl.l6.p((com.applovin.impl.l6) this.target);
                return;
            case 7:
                ((com.tapjoy.internal.p2) this.target).b();
                return;
            case 8:
                ((com.applovin.impl.r5) this.target).e();
                return;
            case 9:
                com.applovin.impl.r8.c((com.applovin.impl.r8) this.target);
                return;
            case 10:
                ((com.applovin.impl.s3) this.target).notifyDataSetChanged();
                return;
            case 11:
                // For example, with e = 500 a new type-13 runnable goes to executor.e.a along with
                // 500, and when it runs the default branch calls a() on the zm3; with e of 0 or
                // below, a() runs right away.
                ul2 scheduledTask = (ul2) this.target;
                zm3 executor = (zm3) scheduledTask.a.get();
                long delay = scheduledTask.e;
                if (delay > 0) {
                    executor.e.a(new DispatchRunnable(executor, 13), delay);
                    return;
                } else {
                    executor.a();
                    return;
                }
            case 12:
                ((com.applovin.impl.w2) this.target).notifyDataSetChanged();
                return;
            // Reached by 13 and any other value outside 0 to 12, so the target must then be a zm3.
            default:
                ((zm3) this.target).a();
                return;
        }
    }
}
