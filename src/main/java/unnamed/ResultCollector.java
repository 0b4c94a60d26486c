/*
 * Takes a name and a background initializer and records the result of get in the results map under
 * that name, or the ConcurrentException thrown by get in the errors map under the same name.
 */
package unnamed;

import java.util.HashMap;
import java.util.function.BiConsumer;

import org.apache.commons.lang3.concurrent.BackgroundInitializer;
import org.apache.commons.lang3.concurrent.ConcurrentException;

public final class ResultCollector implements BiConsumer {
    public final HashMap results;
    public final HashMap errors;

    public ResultCollector(HashMap results, HashMap errors) {
        this.results = results;
        this.errors = errors;
    }

    @Override
    public final void accept(Object key, Object initializer) {
        HashMap results = this.results;
        String name = (String) key;
        try {
            results.put(name, ((BackgroundInitializer) initializer).get());
        } catch (ConcurrentException e) {
            errors.put(name, e);
        }
    }
}
