package com.jalbevio.commons;

public final class R {
    public static final class raw {
    }
}
