package com.jalbevio.commons.server;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a service API method whose JSON reply wraps its payload under a root key: the value names
 * that key, and Service unwraps it before Gson reads the payload.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SerializationRoot {
    /**
     * The root key, read by reflection at run time, which is why the retention is RUNTIME.
     */
    String value();
}
