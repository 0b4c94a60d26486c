package org.robovm.pods.android;

public final class R {
}
