// Stand-in for Firebase encoders com.google.firebase.encoders.FieldDescriptor: a field name with its properties, and its Builder's fields.
package com.google.firebase.encoders;

import java.util.Map;

public final class FieldDescriptor {
    public final String name;
    public final Map properties;

    public FieldDescriptor(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }

    public static final class Builder {
        public String name;
        public Map properties;
    }
}
