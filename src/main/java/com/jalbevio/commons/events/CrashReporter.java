/*
 * Final class that declares no members.
 */
package com.jalbevio.commons.events;

public final class CrashReporter {
}
