/*
 * Declares an empty final class with no codes or members.
 */
package com.jalbevio.commons.account.firebase;

public final class FirebaseAuthErrorCode {
}
