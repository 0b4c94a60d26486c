/*
 * Wraps another function: mode 0 rebuilds a throwable through it and keeps the result only when
 * its message matches, while modes 1 and 2 apply it to a document and turn a non-null a() value
 * into a boolean result of not null-valued or null-valued.
 */
package unnamed

import com.google.firebase.firestore.model.MutableDocument
import com.google.firebase.firestore.pipeline.evaluation.EvaluateResult
import com.google.firebase.firestore.pipeline.evaluation.EvaluateResultError
import kotlin.jvm.functions.Function1

class EvaluateResultMapper : Function1<Any?, Any?> {
    val mode: Int
    val other: Function1<*, *>

    constructor(other: Function1<*, *>, mode: Int) {
        this.mode = mode
        this.other = other
    }

    override operator fun invoke(p1: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val function = other as Function1<Any?, Any?>
        return when (mode) {
            0 -> {
                p1 as Throwable

                // Any throwable from the call, including a ClassCastException for a non-Throwable
                // result, yields null, as does a result whose message equals neither the
                // original's message nor its toString.
                try {
                    (function.invoke(p1) as Throwable).takeIf {
                        it.message == p1.message || it.message == p1.toString()
                    }
                } catch (e: Throwable) {
                    null
                }
            }
            1 -> {
                p1 as MutableDocument
                (function.invoke(p1) as EvaluateResult).a()?.let {
                    // When a() gives null, the error result f is returned instead of a boolean.
                    EvaluateResult.Companion.a(!it.hasNullValue())
                } ?: EvaluateResultError.f
            }
            else -> {
                p1 as MutableDocument
                (function.invoke(p1) as EvaluateResult).a()?.let {
                    EvaluateResult.Companion.a(it.hasNullValue())
                } ?: EvaluateResultError.f
            }
        }
    }
}
