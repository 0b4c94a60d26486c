package org.robovm.pods.analytics;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The name an {@link EventData} field is tracked under, in place of the field's own name.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface EventParameterName {
    /**
     * The tracked name. Runtime retention lets reflection read it from the field.
     */
    String value();
}
