/*
 * Runs one of two deferred jobs as a Callable, chosen by the constructor that built it. Kind 0
 * hands a record and two byte arrays to the writer's a field and returns null. Kind 1 gathers
 * collector output and the given context, view and activity into a map, turns the map into bytes
 * through an engine, and returns their string form. Kind 1 reports a missing engine or a missing
 * result as an event and returns "" instead of null.
 */
package unnamed;

import dramerex.cm1;
import dramerex.dj3;
import dramerex.oc3;
import dramerex.rm2;
import dramerex.ub3;
import dramerex.w53;
import dramerex.wi0;
import dramerex.yk0;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.Callable;

public final class SignalCollector implements Callable {

    public final int kind;
    /**
     * The four Object fields hold different types per kind, and call casts them back, so they must
     * match the constructor that set kind.
     */
    public final Object target;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    public SignalCollector(oc3 writer, rm2 record, byte[] firstBytes, byte[] secondBytes) {
        this.kind = 0;
        this.target = writer;
        this.firstArg = record;
        this.secondArg = firstBytes;
        this.thirdArg = secondBytes;
    }

    public SignalCollector(w53 owner, Context context, String str, View view, Activity activity) {
        this.kind = 1;
        this.target = owner;
        this.firstArg = context;
        this.secondArg = view;
        this.thirdArg = activity;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                ((oc3) this.target).a.a((rm2) this.firstArg, (byte[]) this.secondArg, (byte[]) this.thirdArg);
                return null;
            default:
                w53 owner = (w53) this.target;
                Context context = (Context) this.firstArg;
                View view = (View) this.secondArg;
                Activity activity = (Activity) this.thirdArg;
                // A null engine is reported by passing EVENT_ID_DG_ENGINE_NULL_HANDLE to
                // owner.d.b, and the call returns "".
                cm1 engine = owner.a.a();
                if (engine == null) {
                    owner.d.b(yk0.EVENT_ID_DG_ENGINE_NULL_HANDLE);
                    return "";
                }
                String signals = null;
                // Building, converting and optionally clearing the map all happen under the
                // engine's lock, so concurrent calls on the same engine cannot interleave these
                // steps.
                synchronized (engine) {
                    wi0 source = (wi0) engine.b;
                    ub3 collectors = source.b;
                    Context appContext = source.a;
                    collectors.getClass();
                    HashMap map = new HashMap();
                    // Each collector in collectors.a writes into the same map with the app
                    // context, and source.a then adds to it.
                    for (dj3 collector : (Set<dj3>) collectors.a) {
                        collector.a(map, appContext, null);
                    }
                    source.a(map);
                    // The fixed entries go in last, so they replace any value a collector stored
                    // under f, ctx, aid, view or act; aid is stored as a null value, which HashMap
                    // allows.
                    map.put("f", "v");
                    map.put("ctx", context);
                    map.put("aid", null);
                    map.put("view", view);
                    map.put("act", activity);
                    byte[] payload = engine.a(map);
                    // When engine.d is set, the map is emptied after the payload is built.
                    if (engine.d) {
                        map.clear();
                    }
                    signals = cm1.a(payload);
                }
                if (signals != null) {
                    return signals;
                }
                // A null string result is reported with EVENT_ID_DG_ENGINE_NULL_VIEW_SIGNALS and
                // also yields "".
                owner.d.b(yk0.EVENT_ID_DG_ENGINE_NULL_VIEW_SIGNALS);
                return "";
        }
    }
}
