/*
 * Runtime-retained field annotation holding one comparison rule; account data marks purchases
 * BIGGER and randomSeed and createdAt NOT_EQUAL.
 */
package com.jalbevio.commons.account;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks how an account data field is compared. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface AccountDataComparison
{
  ComparisonType value();

  enum ComparisonType
  {
    SMALLER,
    NOT_EQUAL,
    BIGGER
  }
}
