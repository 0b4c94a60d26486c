/*
 * Descriptor-building action that adds two elements to a ClassSerialDescriptorBuilder, using
 * values taken from the two stored serializers, and returns Unit. Mode 0 names the elements "key"
 * and "value", and any other mode names them "first" and "second". The first constructor
 * serializer always fills the first element and the second fills the second, so element order
 * follows argument order.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

public final class MapEntryDescriptorAction implements Function1 {
    public final int mode;

    public MapEntryDescriptorAction(KSerializer keySer, KSerializer valueSer, int i) {
        this.mode = i;
        this.firstSerializer = keySer;
        this.secondSerializer = valueSer;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                ClassSerialDescriptorBuilder receiver = (ClassSerialDescriptorBuilder) obj;

                // getClass() throws NullPointerException on a null receiver before any element is
                // added, so a null builder is never partly filled.
                receiver.getClass();
                // Each element is registered with whatever the matching serializer's a() returns,
                // in the order the elements are added here.
                ClassSerialDescriptorBuilder.a(receiver, "key", this.firstSerializer.a());
                ClassSerialDescriptorBuilder.a(receiver, "value", this.secondSerializer.a());
                return Unit.a;

            default:
                ClassSerialDescriptorBuilder pairReceiver = (ClassSerialDescriptorBuilder) obj;

                pairReceiver.getClass();
                ClassSerialDescriptorBuilder.a(pairReceiver, "first", this.firstSerializer.a());
                ClassSerialDescriptorBuilder.a(pairReceiver, "second", this.secondSerializer.a());
                return Unit.a;
        }
    }

    public final KSerializer firstSerializer;
    public final KSerializer secondSerializer;
}
