/*
 * Single-argument conversions selected by the kind code, which apply() reads on every call. They
 * include map entry keys and values, reflective and locale names, system properties and
 * environment variables, Base64 encoding and decoding over ISO-8859-1, list-to-array copies,
 * building a SimpleLogger for a name, and loading profiling info from a Crashlytics file as an
 * Optional. The input must already have the type the chosen kind casts it to, or apply() throws
 * ClassCastException.
 */
package unnamed;

import dramerex.mj;
import dramerex.nj;

import android.util.JsonReader;

import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

import org.apache.commons.lang3.stream.Streams;
import org.apache.commons.text.lookup.FunctionStringLookup;
import org.apache.commons.text.lookup.StringLookup;
import org.apache.commons.text.lookup.StringLookupFactory;
import org.slf4j.helpers.AbstractLogger;
import org.slf4j.simple.SimpleLogger;
import org.slf4j.simple.SimpleLoggerConfiguration;

public final class ValueMapper implements Function<Object, Object> {
    public final int kind;
    public ValueMapper(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(final Object o) {
        switch (this.kind) {
            default:
                // Kinds above 16 and negative kinds pass the input to nj.a, and kind 16 passes it
                // to mj.a, with each result cast to AtomicInteger.
                return (AtomicInteger)nj.a.invoke(o);
            case 16:
                return (AtomicInteger)mj.a.invoke(o);
            case 15:
                // Kinds 15 and 14 return null for a name that is not set, and a null name throws
                // NullPointerException.
                return System.getProperty((String)o);
            case 14:
                return System.getenv((String)o);
            case 13: {
                final FunctionStringLookup lookup = StringLookupFactory.a;
                // Each char becomes one byte under ISO-8859-1; for example, "Hi" is two bytes and
                // encodes to "SGk=", while chars above 255 become '?'.
                return Base64.getEncoder().encodeToString(((String)o).getBytes(StandardCharsets.ISO_8859_1));
            }
            case 12: {
                final FunctionStringLookup lookup = StringLookupFactory.a;
                // The same charset maps each byte back to one char, so kind 12 undoes kind 13 for
                // Latin-1 text; malformed Base64 throws IllegalArgumentException.
                return new String(Base64.getDecoder().decode((String)o), StandardCharsets.ISO_8859_1);
            }
            case 11: {
                final List list = (List)o;
                final Set characteristics = org.apache.commons.lang3.Streams.ArrayCollector.a;
                // The array is sized to the list, so toArray fills it in place and returns it, and
                // an empty list gives an empty Object[].
                return list.toArray((Object[])Array.newInstance(Object.class, list.size()));
            }
            case 10: {
                final List list = (List)o;
                final Set characteristics = Streams.ArrayCollector.a;
                return list.toArray((Object[])Array.newInstance(Object.class, list.size()));
            }
            case 9: {
                String name = (String)o;
                final boolean initialized = SimpleLogger.b;
                final SimpleLoggerConfiguration config = SimpleLogger.c;
                final AbstractLogger logger = new SimpleLogger();
                // The logger keeps the full input name, while the loop below shortens only the
                // local copy.
                logger.a = name;
                int length = name.length();
                String levelString = null;
                // walk up the dotted logger name until a configured level is found
                for (; levelString == null && length > -1; length = name.lastIndexOf(".")) {
                    name = name.substring(0, length);
                    levelString = config.b("org.slf4j.simpleLogger.log.".concat(name));
                    if (levelString == null) {
                        levelString = null;
                    }
                }
                if (levelString != null) {
                    SimpleLoggerConfiguration.c(levelString);
                } else {
                    final int defaultLevel = config.a;
                }
                return logger;
            }
            // Kinds 8 to 6 return a string form: for a Field just its name, and for a Method or
            // Locale its full toString.
            case 8:
                return ((Field)o).getName();
            case 7:
                return ((Method)o).toString();
            case 6:
                return ((Locale)o).toString();
            case 5:
                // Kinds 5, 3 and 0 read an entry's value and kinds 4 and 1 its key, differing only
                // in the cast applied to the result.
                return (StringLookup)((Map.Entry)o).getValue();
            case 4:
                return (CharSequence)((Map.Entry)o).getKey();
            case 3:
                return (CharSequence)((Map.Entry)o).getValue();
            case 2: {
                final File file = (File)o;
                Optional optional;
                try {
                    final CrashlyticsReportJsonTransform transform = CrashlyticsReportPersistence.g;
                    // Reading the file and parsing its JSON share one IOException handler, so an
                    // unreadable file and malformed content both end as a log line and
                    // Optional.empty().
                    final String json = CrashlyticsReportPersistence.f(file);
                    transform.getClass();
                    CrashlyticsReport.ProfilingManagerInfo info;
                    try {
                        final StringReader reader = new StringReader(json);
                        // try-with-resources closes the JsonReader, and the StringReader under it,
                        // even when parsing throws.
                        try (JsonReader jsonReader = new JsonReader(reader)) {
                            info = CrashlyticsReportJsonTransform.h(jsonReader);
                        }
                    } catch (IllegalStateException e) {
                        throw new IOException(e);
                    }
                    optional = Optional.of(info);
                } catch (IOException e) {
                    Logger.a.f("Unable to read the Profiling Manager file ", e);
                    optional = Optional.empty();
                }
                return optional;
            }
            case 1:
                return (String)((Map.Entry)o).getKey();
            case 0:
                return (String)((Map.Entry)o).getValue();
        }
    }

    public ValueMapper(final Object source, final int kind) {
        this.kind = kind;
    }
}
