/*
 * Serves as a fold step that rebuilds a coroutine context for a child. Plain elements are added
 * unchanged. A copyable thread-context element is merged with the matching element from
 * contextRef, or, when none matches, copied if copyChildren is set.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CopyableThreadContextElement

class ThreadContextCopier(val contextRef: Ref.ObjectRef<CoroutineContext>, val copyChildren: Boolean) : (CoroutineContext, Element) -> CoroutineContext {
    override fun invoke(
        acc: CoroutineContext,
        element: Element
    ): CoroutineContext {
        if (element !is CopyableThreadContextElement<*>) {
            return acc.plus(element)
        }
        val originalValue = contextRef.element[element.key]
        if (originalValue == null) {
            return acc.plus(if (copyChildren) element.copyForChild() else element)
        } else {
            // The matched key is removed from contextRef, so later steps no longer see it.
            contextRef.element = contextRef.element.minusKey(element.key)
            return acc.plus(element.mergeForChild(originalValue))
        }
    }

}
