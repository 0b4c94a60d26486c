/*
 * BinaryOperator that merges two lists by appending every element of the second onto the first and
 * returning the first, so it can serve as a stream combiner. Both modes perform the same append
 * and differ only in which ArrayCollector class's field a they load first.
 */
package unnamed;

import java.util.List;
import java.util.Set;
import java.util.function.BinaryOperator;

import org.apache.commons.lang3.stream.Streams;

public final class ListMerger implements BinaryOperator {
    public final int mode;

    public ListMerger(int i) {
        this.mode = i;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        List list = (List) obj;
        List list2 = (List) obj2;
        switch (mode) {
            case 0:
                final Set characteristics = Streams.ArrayCollector.a;
                // The first list is mutated in place and returned. The boolean from addAll is
                // boxed and dropped, so merging into an empty list or from an empty list both
                // work.
                Boolean.valueOf(list.addAll(list2));
                return list;

            default:
                final Set legacyCharacteristics = org.apache.commons.lang3.Streams.ArrayCollector.a;
                Boolean.valueOf(list.addAll(list2));
                return list;
        }
    }
}
