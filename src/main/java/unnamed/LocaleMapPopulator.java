package unnamed;

import java.util.HashMap;
import java.util.Locale;
import java.util.TreeSet;
import java.util.function.BiConsumer;

import org.apache.commons.lang3.time.FastDateParser;

/** Lower-cases each key in the locale and maps it to its value unless that key was already seen. */
public final class LocaleMapPopulator
    implements BiConsumer
{

    public final Locale locale;
    public final TreeSet seenKeys;
    public final HashMap valueMap;

    public LocaleMapPopulator(Locale locale, TreeSet seenKeys, HashMap valueMap) {
        this.locale = locale;
        this.seenKeys = seenKeys;
        this.valueMap = valueMap;
    }

    @Override
    public final void accept(Object key, Object value) {
        String name = (String) key;
        Integer number = (Integer) value;
        Locale unusedLocale = FastDateParser.g;
        // Lower-casing uses the given locale, so different locales can fold the same key
        // differently.
        String lowerName = name.toLowerCase(locale);
        // The first key to reach a given lowercase form wins, and later duplicates never overwrite
        // it.
        if (seenKeys.add(lowerName)) {
            valueMap.put(lowerName, number);
        }
    }
}
