package org.robovm.pods;

/**
 * The platform the program runs on; its name is the prefix of the implementation classes.
 */
public enum PlatformType {
    /**
     * Renaming a constant breaks finding its implementation classes by their prefix.
     */
    Android,
    iOS,
    Headless
}
