/*
 * Produces a signal string on a worker thread in one of two ways chosen at construction. Cases 0
 * and 1 treat the generator as an a63: a SignalCollector fills a fresh map under an event id, and
 * a_5 turns that map into the result. Any other value treats it as a w53 and builds click signals
 * from its engine. When the engine or its output is missing, it reports an event and returns an
 * empty string.
 */
package unnamed;

import dramerex.a63;
import dramerex.cm1;
import dramerex.dj3;
import dramerex.ub3;
import dramerex.v53;
import dramerex.w53;
import dramerex.wi0;
import dramerex.wi1;
import dramerex.xo3;
import dramerex.yk0;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.Callable;

public final class SignalGenerator implements Callable {
    public final int switchingField;
    public final v53 generator;
    public final Context context;
    public final String requestString;
    public final View view;
    public final Activity activity;

    public SignalGenerator(final v53 generator, final Context context, final String requestString, final View view, final Activity activity, final int switchingField) {
        this.switchingField = switchingField;
        this.generator = generator;
        this.context = context;
        this.requestString = requestString;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final Object call() throws wi1, xo3 {
    	switch(switchingField) {
	        case 0: {
	            final a63 composer = (a63) this.generator;
	            final HashMap map = new HashMap<>();
	            // h.a gets the compose-state event id and a collector that differs between the two
	            // cases only in its last argument. a_5 then reads the map right after h.a returns.
	            composer.h.a(yk0.EVENT_ID_ORCAS_ENGINE_COMPOSE_STATE, new SignalCollector(composer, map, this.context, this.view, this.activity, this.requestString, 0));
	            final String str = composer.a_5(map);
	            map.clear();
	            return str;
	        }
	        case 1: {
	            final a63 composer = (a63) this.generator;
	            final HashMap map = new HashMap<>();
	            composer.h.a(yk0.EVENT_ID_ORCAS_ENGINE_COMPOSE_STATE, new SignalCollector(composer, map, this.context, this.view, this.activity, this.requestString, 1));
	            final String str = composer.a_5(map);
	            map.clear();
	            return str;
	        }
	        default: {
	            final w53 clickGenerator = (w53) this.generator;
	            final cm1 engine = clickGenerator.a.a();
	            String signals;
	            // A null engine is reported once and yields an empty string without touching the
	            // map.
	            if (engine == null) {
	                clickGenerator.d.b(yk0.EVENT_ID_DG_ENGINE_NULL_HANDLE);
	                signals = "";
	            } else {
	                // Locking the engine keeps map building and encoding from overlapping with
	                // other callers that lock the same engine.
	                synchronized (engine) {
	                    final wi0 engineState = (wi0) engine.b;
	                    final ub3 providers = engineState.b;
	                    final HashMap map = new HashMap<>();
	                    // Each provider adds its values to the shared signal map.
	                    for (final dj3 provider : (Set<dj3>) providers.a) {
	                        provider.b(map);
	                    }
	                    // The fixed keys are put after the providers and engineState.a, so they
	                    // replace any same-named entries those added.
	                    engineState.a(map);
	                    map.put("f", "c");
	                    map.put("ctx", this.context);
	                    map.put("cs", this.requestString);
	                    // HashMap accepts null values, so the aid key is present but maps to null.
	                    map.put("aid", null);
	                    map.put("view", this.view);
	                    map.put("act", this.activity);
	                    final byte[] bytes = engine.a(map);
	                    // The map is cleared only when the engine's d flag is set.
	                    if (engine.d) {
	                        map.clear();
	                    }
	                    // cm1.a turns the bytes into the returned string; a null result is
	                    // reported and replaced by an empty string below.
	                    signals = cm1.a(bytes);
	                }
	                if (signals == null) {
	                    clickGenerator.d.b(yk0.EVENT_ID_DG_ENGINE_NULL_CLICK_SIGNALS);
	                    signals = "";
	                }
	            }
	            return signals;
	        }
    	}
    }
}
