/*
 * Static one-line adapters, most registering autosize, tint and tint-mode attributes with a view
 * inspector PropertyMapper and returning the property ids it assigns; one turns on TLS session
 * tickets for an SSLSocket.
 */
package unnamed;

import android.net.ssl.SSLSockets;
import android.view.inspector.PropertyMapper;

import java.util.function.IntFunction;

import javax.net.ssl.SSLSocket;

public abstract class ViewAttributeMappings {
    public static int mapAutoSizeStepGranularity(PropertyMapper mapper) {
        // Autosize sizes and step granularity are registered as plain ints.
        return mapper.mapInt("autoSizeStepGranularity", 2130968625);
    }

    public static int mapBackgroundTint(PropertyMapper mapper) {
        // Tints and tint modes go through mapObject, so the inspector treats their values as
        // objects, not ints.
        return mapper.mapObject("backgroundTint", 2130968630);
    }

    public static int mapButtonTint(PropertyMapper mapper) {
        return mapper.mapObject("buttonTint", 2130968646);
    }

    public static int mapButtonTintMode(PropertyMapper mapper) {
        return mapper.mapObject("buttonTintMode", 2130968647);
    }

    public static int mapBackgroundTintAlt(PropertyMapper mapper) {
        // Same name, id and mapObject call as mapBackgroundTint.
        return mapper.mapObject("backgroundTint", 2130968630);
    }

    public static int mapAutoSizeTextType(PropertyMapper mapper, IntFunction intFunction) {
        // The caller's IntFunction turns the stored int into the name shown for it.
        return mapper.mapIntEnum("autoSizeTextType", 2130968626, intFunction);
    }

    public static void enableSessionTickets(SSLSocket socket) {
        // Session tickets let a later TLS handshake resume the session without the server keeping
        // per-session state.
        SSLSockets.setUseSessionTickets(socket, true);
    }

    public static int mapBackgroundTintMode(PropertyMapper mapper) {
        return mapper.mapObject("backgroundTintMode", 2130968631);
    }

    public static int mapCheckMarkTint(PropertyMapper mapper) {
        return mapper.mapObject("checkMarkTint", 2130968656);
    }

    public static int mapDrawableTint(PropertyMapper mapper) {
        return mapper.mapObject("drawableTint", 2130968722);
    }

    public static int mapDrawableTintMode(PropertyMapper mapper) {
        return mapper.mapObject("drawableTintMode", 2130968723);
    }

    public static int mapAutoSizeMaxTextSize(PropertyMapper mapper) {
        return mapper.mapInt("autoSizeMaxTextSize", 2130968622);
    }

    public static int mapAutoSizeMinTextSize(PropertyMapper mapper) {
        return mapper.mapInt("autoSizeMinTextSize", 2130968623);
    }
}
