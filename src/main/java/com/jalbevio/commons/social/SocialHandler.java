/*
 * Marker interface for social handling, with no declared methods.
 */
package com.jalbevio.commons.social;

public interface SocialHandler {
}
