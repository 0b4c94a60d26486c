/*
 * Networks and channels selected by name, with Other as the catch-all.
 */
package org.robovm.pods.mobile;

public enum SocialNetwork {
    Facebook,
    WhatsApp,
    Apple,
    Google,
    SMS,
    Other;
}
