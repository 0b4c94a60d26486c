/*
 * Folding step that compares one element of a coroutine context with the element under the same
 * key in the SafeCollector's context u, taking the running count and returning it raised by one on
 * a match. Job elements are matched by ancestry instead of identity and throw on a mismatch.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class ContextCheckFunction implements Function2 {
    public final SafeCollector collector;

    public ContextCheckFunction(SafeCollector safeCollector) {
        this.collector = safeCollector;
    }

    @Override
    public final Object invoke(Object count, Object contextElement) {
        Job job;
        int intValue = (Integer) count;
        CoroutineContext.Element element = (CoroutineContext.Element) contextElement;
        SafeCollector safeCollector = this.collector;
        CoroutineContext.Key<?> key = element.getKey();
        CoroutineContext.Element element2 = safeCollector.u.get(key);
        if (key == Job.Key.a) {
            Job job2 = (Job) element2;
            Job job3 = (Job) element;
            // Climbs from the given Job through ScopeCoroutine parents until it reaches the
            // expected Job or a non-ScopeCoroutine, so a scope nested inside the collector's Job
            // still counts as the same coroutine.
            while (true) {
                if (job3 == null) {
                    job = null;
                    break;
                }
                job = job3;
                if (job3 == job2 || !(job3 instanceof ScopeCoroutine)) {
                    break;
                }
                job3 = ((ScopeCoroutine) job3).getParent();
            }
            if (job != job2) {
                throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + job + ", expected child of " + job2 + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
            } else if (job2 != null) {
                intValue++;
            }
        } else if (element != element2) {
            // A differing element returns Integer.MIN_VALUE, so adding small counts to it later
            // keeps the total negative.
            return Integer.MIN_VALUE;
        } else {
            intValue++;
        }
        return Integer.valueOf(intValue);
    }
}
