package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.jvm.internal.Ref

/**
 * A helper class to collect elements from a CoroutineContext
 */
class ContextCollector(val contexts: Array<CoroutineContext>, val index: Ref.IntRef) : (Unit, Element) -> Unit {
    /**
     * Fold step that stores each element at the next slot.
     */
    override fun invoke(unit: Unit, element: Element) {
        // Increments after storing; the array must have room for every element, e.g. 3 elements
        // fill slots 0 to 2.
        contexts[index.element++] = element
    }
}
