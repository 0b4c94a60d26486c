/*
 * Routes each accepted object into a target fixed at construction, with kind picking how: kind 0
 * appends a translator to a list, kind 1 registers a Processor under a name, and any other kind
 * recomputes a map entry with RemappingFunction.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.function.Consumer;

import org.apache.commons.lang3.ArchUtils;
import org.apache.commons.lang3.arch.Processor;
import org.apache.commons.text.translate.CharSequenceTranslator;

public final class CollectionConsumer implements Consumer {

    public final int kind;
    /**
     * Holds an ArrayList, a Processor or a HashMap depending on kind; a mismatch shows up as
     * ClassCastException inside accept.
     */
    public final Object target;

    public CollectionConsumer(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ((ArrayList) this.target).add((CharSequenceTranslator) obj);
                break;
            case 1:
                Processor processor = (Processor) this.target;
                String name = (String) obj;
                HashMap map = ArchUtils.a;
                // A name can be registered only once in the static map; a repeated name keeps the
                // first Processor and goes to ErrorThrower.raise with the message "Key <name>
                // already exists in processor map".
                if (!map.containsKey(name)) {
                    map.put(name, processor);
                    break;
                } else {
                    ErrorThrower.raise(CommonUtils.concatThree("Key ", name, " already exists in processor map"));
                    break;
                }
            // Every kind other than 0 and 1 lands here, so obj must be a CharSequence key.
            default:
                ((HashMap) this.target).compute((CharSequence) obj, new RemappingFunction());
                break;
        }
    }
}
