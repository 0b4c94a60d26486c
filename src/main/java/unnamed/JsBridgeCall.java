/*
 * Runnable that forwards a name and a parameter map to a Tapjoy JS bridge. It calls the bridge's
 * method a when mode is 0 and b for every other mode.
 */
package unnamed;

import com.tapjoy.TJAdUnitJSBridge;

import java.util.HashMap;

public final class JsBridgeCall implements Runnable {
    public final TJAdUnitJSBridge bridge;
    public final String name;
    public final HashMap params;
	public final int mode;

	public JsBridgeCall(TJAdUnitJSBridge bridge, String name, HashMap params, int mode) {
		this.mode = mode;
		this.bridge = bridge;
		this.name = name;
		this.params = params;
	}

	@Override
	public final void run() {
		if (mode == 0) {
			bridge.a(name, params);
		} else {
			bridge.b(name, params);
		}

	}
}
