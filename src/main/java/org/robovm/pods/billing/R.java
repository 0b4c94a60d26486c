package org.robovm.pods.billing;

public final class R {
}
