/*
 * Holds several single-argument lambdas in one class, selected by mode: mode 0 renders an Ordering
 * as order.a.a() directly followed by asc or desc with no separator, mode 1 renders every type
 * projection as a star, and higher modes forward to static helpers.
 */
package unnamed

import androidx.datastore.core.CorruptionException
import com.google.firebase.firestore.pipeline.Ordering
import com.unity3d.ads.core.data.datasource.UniversalRequestDataStoreProvider
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection

class DispatchingFunction1 : Function1<Any?, Any?> {
    val mode: Int

    constructor(type: TypeReference) {
        // The TypeReference is not stored; this form fixes mode 1.
        mode = 1
    }

    constructor(mode: Int) {
        this.mode = mode
    }

    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            0 -> {
                val order = p1 as Ordering
                val direction = if (order.b == Ordering.Direction.ASCENDING) "asc" else "desc"
                order.a.a() + direction
            }
            1 -> {
                p1 as KTypeProjection
                "*"
            }
            2 -> {
                p1 as CorruptionException
                UniversalRequestDataStoreProvider.b(p1)
            }
            else -> {
                p1 as Boolean
                com.tapjoy.internal.h1.a(p1)
            }
        }
    }
}
