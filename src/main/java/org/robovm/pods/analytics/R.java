package org.robovm.pods.analytics;

public final class R {
}
