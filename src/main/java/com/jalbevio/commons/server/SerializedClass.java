/*
 * Marker annotation for types, kept in the class file but not readable by reflection at run time.
 */
package com.jalbevio.commons.server;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(value = RetentionPolicy.CLASS)
@Target(value = ElementType.TYPE)
public @interface SerializedClass {
}
