/*
 * Maps each key by passing it, with whatever JsonObject jsonRef holds at call time, to t1.c and
 * returning that result.
 */
package unnamed

import dramerex.t1
import dramerex.z1

import com.google.gson.JsonObject

import java.util.function.UnaryOperator

import kotlin.jvm.internal.Ref

class JsonKeyMapper(val jsonRef: Ref.ObjectRef<JsonObject?>) : UnaryOperator<String> {
    override fun apply(key: String): String {
        z1.D0
        return t1.c(jsonRef.element, key)
    }
}
