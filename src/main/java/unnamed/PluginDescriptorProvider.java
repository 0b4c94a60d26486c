/*
 * Supplier that computes a value derived from the stored PluginGeneratedSerialDescriptor, with the
 * mode choosing which value. Mode 0 returns d() from the attached GeneratedSerializer, or
 * PluginHelperInterfacesKt.a when none is attached. Mode 1 passes Platform_commonKt.b a new empty
 * list when a serializer is attached and null otherwise. Any other mode passes the descriptor and
 * the array held by its j to PluginGeneratedSerialDescriptorKt.a.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.Platform_commonKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class PluginDescriptorProvider implements Function0 {
    public final int mode;

    public PluginDescriptorProvider(PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor, int i) {
        this.mode = i;
        this.descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                PluginGeneratedSerialDescriptor childDescriptor = this.descriptor;
                GeneratedSerializer serializer = childDescriptor.b;
                return serializer != null ? serializer.d() : PluginHelperInterfacesKt.a;

            case 1:
                PluginGeneratedSerialDescriptor paramsDescriptor = this.descriptor;
                // The list is always empty, so the argument differs only in being an empty list
                // versus null, depending on whether b is set.
                return Platform_commonKt.b(paramsDescriptor.b != null ? new ArrayList(0) : null);

            default:
                PluginGeneratedSerialDescriptor hashDescriptor = this.descriptor;
                // The value held by j is cast to SerialDescriptor[], so any other type there fails
                // with ClassCastException.
                Object value = hashDescriptor.j.getValue();
                return PluginGeneratedSerialDescriptorKt.a(hashDescriptor, (SerialDescriptor[]) value);
        }
    }

    public final PluginGeneratedSerialDescriptor descriptor;
}
