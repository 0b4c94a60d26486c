/*
 * Lists the sign-in providers an account can be linked to.
 */
package com.jalbevio.commons.account;

public enum AccountProvider {
  Apple,
  Facebook,
  Google
}
