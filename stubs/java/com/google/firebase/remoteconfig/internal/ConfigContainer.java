// Stand-in for Remote Config's ConfigContainer (R8 names): c holds the values, key to text.
package com.google.firebase.remoteconfig.internal;

public class ConfigContainer {
    public Object c;
}
