/*
 * Declares an abstract base for zero-argument functions under Kotlin's Function0 interface, adding
 * no members of its own.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class AbstractContextFunction implements Function0
{
}
