/*
 * Stores a product can carry its own identifier for.
 */
package org.robovm.pods.billing;

public enum StoreType {
    HEADLESS,
    IOS_APP_STORE,
    ANDROID_GOOGLE_PLAY,
}
