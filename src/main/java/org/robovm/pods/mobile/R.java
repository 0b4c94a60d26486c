package org.robovm.pods.mobile;

public final class R {
    public static final class xml {
    }
}
