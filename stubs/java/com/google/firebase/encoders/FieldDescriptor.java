package com.google.firebase.encoders;

// Stand-in for firebase-encoders' FieldDescriptor (Google Maven only), named by unnamed.CommonUtils:
// a field name and its properties.

import java.util.Map;

public final class FieldDescriptor {

    public FieldDescriptor(String name, Map properties) {
    }

    public static final class Builder {
        public String name;
        public Map<Class<?>, Object> properties;
    }
}
