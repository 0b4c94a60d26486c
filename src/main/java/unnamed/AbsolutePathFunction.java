/*
 * Function adapter that casts its argument to Path and returns its absolute form; an argument of
 * any other type throws ClassCastException.
 */
package unnamed;

import java.nio.file.Path;
import java.util.function.Function;

public final class AbsolutePathFunction implements Function {
    @Override
    public final Object apply(Object object) {
		return  ((Path) object).toAbsolutePath();
    }
}
