/*
 * BiConsumer with two behaviours chosen by type. Type 0 takes a pair of classes and, unless they
 * are equal, records the second as a key mapped to the first in ClassUtils.c; any other type
 * appends the second argument to the first, which must be a List.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.function.BiConsumer;

import org.apache.commons.lang3.ClassUtils;

public final class PairCollector implements BiConsumer
{
    public final int type;

    public PairCollector(int type)
    {
        this.type = type;
    }

    @Override
    public final void accept(Object m, Object n)
    {
        switch (this.type)
        {
            case 0:
                Class key = (Class)m;
                Class value = (Class)n;
                HashMap hashMap = ClassUtils.a;
                // Equal pairs are skipped, so no class is ever mapped to itself here.
                if (!key.equals(value))
                {
                    // Note the reversed direction: value becomes the key and key the stored value.
                    ClassUtils.c.put(value, key);
                }
                return;
            default:
                ((List)m).add(n);
        }
    }
}
