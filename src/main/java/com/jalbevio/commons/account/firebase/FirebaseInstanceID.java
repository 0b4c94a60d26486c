/*
 * Declares an empty final class with no fields or methods.
 */
package com.jalbevio.commons.account.firebase;

public final class FirebaseInstanceID {
}
