/*
 * Bundles many two-argument lambdas behind one mode switch, mostly step functions for folds over
 * CoroutineContext elements, plus comparators and serializer lookups. Each mode casts its
 * arguments to the types it expects, so giving a mode the wrong pair fails with
 * ClassCastException.
 */
package unnamed

import com.google.firebase.firestore.model.Values
import com.google.firestore.v1.Value
import com.unity3d.services.core.network.domain.CleanupDirectory
import java.io.File
import kotlin.Pair
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.functions.Function2
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.coroutines.ThreadContextElement
import kotlinx.serialization.SerializersKt
import kotlinx.serialization.builtins.BuiltinSerializersKt
import kotlinx.serialization.modules.SerializersModuleKt

class DispatchingFunction2(val mode: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (mode) {
            0 -> {
                val a = p1 as Value
                val b = p2 as Value
                val ordering =
                    Values.Enterprise.a(
                        a, b
                    )
                // Turns the ordering's ordinal into a comparator result: ordinal 0 gives 1,
                // ordinal 2 gives -1, any other 0; mode 1 gives the opposite signs, reversing the
                // order.
                when (ordering.ordinal) {
                    0 -> 1
                    2 -> -1
                    else -> 0
                }
            }
            1 -> {
                val a = p1 as Value
                val b = p2 as Value
                val ordering =
                    Values.Enterprise.a(
                        a, b
                    )
                when (ordering.ordinal) {
                    0 -> -1
                    2 -> 1
                    else -> 0
                }
            }
            2 -> {
                val key = p1 as Pair<*, *>
                val file = p2 as File
                CleanupDirectory.a(key, file)
            }
            3 -> {
                val string = p1 as String
                val element = p2 as CoroutineContext.Element
                // Join step for rendering a context: from an empty string, elements A then B give
                // A and then A, B.
                if (string.isEmpty()) element.toString() else "$string, $element"
            }
            4 -> {
                // Keeps the accumulator and ignores the element.
                p1
            }
            5 -> {
                val acc = p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element
                // Fold step for adding contexts: the element replaces any entry with its key, and
                // a ContinuationInterceptor is moved outermost. Example: acc of Job and Dispatcher
                // plus element Name gives left as Job, then ((Job, Name), Dispatcher).
                acc.minusKey(element.key).let { context ->
                    if (context != EmptyCoroutineContext) {
                        val interceptor = context[ContinuationInterceptor]
                        if (interceptor == null) CombinedContext(context, element) else {
                            val left = context.minusKey(ContinuationInterceptor)
                            if (left == EmptyCoroutineContext) CombinedContext(element, interceptor) else
                                CombinedContext(CombinedContext(left, element), interceptor)
                        }
                    } else element
                }
            }
            6 -> {
                val hasCopyable = p1 as Boolean
                val element = p2 as CoroutineContext.Element
                // Once true the accumulator stays true, so the fold reports whether any element is
                // copyable.
                hasCopyable || element is CopyableThreadContextElement<*>
            }
            7 -> {
                val acc = p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element
                // Copyable elements are added as their copyForChild result, others unchanged.
                if (element !is CopyableThreadContextElement<*>) acc + element else
                    acc + element.copyForChild()
            }
            8 -> {
                p1 == p2
            }
            9 -> {
                val value = p1 as Int
                value + 1
            }
            10 -> {
                val `this` = p1 as KClass<*>
                @Suppress("UNCHECKED_CAST")
                val kTypes = p2 as List<KType>
                // Looks up a serializer for the class and its type arguments; modes 10 and 11
                // differ in the TypeListProvider tag.
                SerializersKt.a(`this`, SerializersKt.c(
                    SerializersModuleKt.a,
                    kTypes,
                    true
                ), TypeListProvider(
                    1,
                    kTypes
                ))
            }
            11 -> {
                val `this` = p1 as KClass<*>
                @Suppress("UNCHECKED_CAST")
                val kTypes = p2 as List<KType>
                SerializersKt.a(`this`, SerializersKt.c(
                    SerializersModuleKt.a,
                    kTypes,
                    true
                ), TypeListProvider(
                    2,
                    kTypes
                ))
                    ?.let {
                        // A non-null serializer is passed through BuiltinSerializersKt.a; a null
                        // lookup stays null.
                        BuiltinSerializersKt.a(
                            it
                        )
                    }
            }
            12 -> {
                val acc = p1
                val element = p2 as CoroutineContext.Element
                if (element is ThreadContextElement<*>) {
                    // Counts ThreadContextElements: a non-Int accumulator counts as 1, so a match
                    // yields 2; an accumulator of 0 is replaced by the element itself; other
                    // elements leave the accumulator unchanged.
                    val size = (acc as? Int) ?: 1
                    if (size == 0) element else {
                        size + 1
                    }
                } else acc
            }

            else -> {
                val result = p1 as ThreadContextElement<*>?
                val element = p2 as CoroutineContext.Element
                // Keeps the first ThreadContextElement met in the fold; until one is found, the
                // current element is returned if it is one, else null.
                result?.let { result } ?: (element as? ThreadContextElement<*>)
            }
        }
    }
}
