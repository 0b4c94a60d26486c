/*
 * Abstract base declaring Kotlin Function3 without implementing invoke; subclasses supply it.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public abstract class Function3Adapter implements Function3 {
}
