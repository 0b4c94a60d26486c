/*
 * Kotlin Function0 whose selector, fixed at construction, chooses what invoke returns. Options
 * include Unity ads repository and service-provider lookups, a map of CharDirectionality
 * constants, one of the kotlinx JSON element serializers, or a serial descriptor for kotlin.Unit.
 * invoke recomputes its branch on every call; the instance caches nothing.
 */
package unnamed;

import com.unity3d.ads.core.data.datasource.AppForegroundDurationObserver;
import com.unity3d.ads.core.data.repository.AccelerometerRepository;
import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer;
import com.unity3d.services.core.di.ServiceProvider;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.CharDirectionality;
import kotlin.text.StringsKt;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.json.JsonArraySerializer;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonNullSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

public final class ValueSupplier implements Function0 {
    /**
     * Values 0 to 28 each have their own branch. Anything else, negative values included, falls
     * through to ServiceProvider.g0.
     */
    public final int selector;

    // Supplies the descriptor of the object serializer (kotlin.Unit).
    public ValueSupplier(ObjectSerializer serializer) {
        // The serializer argument is not stored. This constructor only pins the selector to 16,
        // the kotlin.Unit descriptor branch.
        this.selector = 16;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return AccelerometerRepository.a();
            case 1:
                return AppForegroundDurationObserver.a();
            case 2:
                return AppForegroundDurationObserver.b();
            case 3:
                {
                    // Maps each CharDirectionality's a value to the constant itself, in iteration
                    // order, so a lookup by that value returns the matching constant. A new map is
                    // built on each call.
                    Iterable directionalities = CharDirectionality.d;
                    int expectedSize = MapsKt.f(CollectionsKt.l(directionalities, 10));
                    // The capacity is the computed size hint but never below 16: a hint of 10
                    // gives 16, and a hint of 25 gives 25.
                    int capacity = expectedSize < 16 ? 16 : expectedSize;
                    Map map = new LinkedHashMap<>(capacity);
                    for (Object directionality : directionalities) {
                        // A duplicate key keeps the later constant but stays at the position where
                        // the key was first inserted.
                        map.put(((CharDirectionality) directionality).a, directionality);
                    }
                    return map;
                }
            case 4:
                return HandleInvocationsFromAdViewer.H();
            case 5:
                return HandleInvocationsFromAdViewer.m();
            case 6:
                return HandleInvocationsFromAdViewer.j();
            case 7:
                return HandleInvocationsFromAdViewer.p();
            case 8:
                return HandleInvocationsFromAdViewer.g();
            case 9:
                return HandleInvocationsFromAdViewer.N();
            case 10:
                return HandleInvocationsFromAdViewer.y();
            case 11:
                return HandleInvocationsFromAdViewer.r();
            case 12:
                {
                    // Reading JsonElementSerializer.a initializes that class before the concrete
                    // serializer object is returned. Branches 13 to 15 do the same for the null,
                    // object and array serializers.
                    JsonElementSerializer elementSerializer = JsonElementSerializer.a;
                    return JsonPrimitiveSerializer.b;
                }
            case 13:
                {
                    JsonElementSerializer elementSerializer = JsonElementSerializer.a;
                    return JsonNullSerializer.b;
                }
            case 14:
                {
                    JsonElementSerializer elementSerializer = JsonElementSerializer.a;
                    return JsonObjectSerializer.b;
                }
            case 15:
                {
                    JsonElementSerializer elementSerializer = JsonElementSerializer.a;
                    return JsonArraySerializer.b;
                }
            case 16:
                {
                    SerialDescriptor[] typeParameters = new SerialDescriptor[0];
                    boolean blank = StringsKt.u("kotlin.Unit");
                    SerialDescriptorImpl descriptor = null;
                    if (!blank) {
                        StructureKind.CLASS classKind = StructureKind.CLASS.a;
                        StructureKind.OBJECT objectKind = StructureKind.OBJECT.a;
                        // OBJECT and CLASS are different kinds, so this branch builds the
                        // descriptor with OBJECT kind, no type parameters and the builder's
                        // element count.
                        if ((StructureKind) objectKind != classKind) {
                            ClassSerialDescriptorBuilder builder = new ClassSerialDescriptorBuilder("kotlin.Unit");
                            descriptor = new SerialDescriptorImpl("kotlin.Unit", objectKind, builder.b.size(),
                                    ArraysKt.I(typeParameters), builder);
                        } else {
                            Errors.fail("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                            descriptor = null;
                        }
                    } else {
                        Errors.fail("Blank serial names are prohibited");
                    }
                    // On either error branch the descriptor stays null, so invoke returns null if
                    // Errors.fail returns normally.
                    return descriptor;
                }
            case 17:
                return ServiceProvider.e3();
            case 18:
                return ServiceProvider.o0();
            case 19:
                return ServiceProvider.U0();
            case 20:
                return ServiceProvider.Q1();
            case 21:
                return ServiceProvider.b1();
            case 22:
                return ServiceProvider.k0();
            case 23:
                return ServiceProvider.F1();
            case 24:
                return ServiceProvider.m();
            case 25:
                return ServiceProvider.S1();
            case 26:
                return ServiceProvider.s3();
            case 27:
                return ServiceProvider.p();
            case 28:
                return ServiceProvider.i0();
            default:
                return ServiceProvider.g0();
        }
    }

    public ValueSupplier(int selector) {
        this.selector = selector;
    }
}
