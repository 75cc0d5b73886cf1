package com.google.protobuf;

/**
 * Looks up values by their number.
 */
public abstract interface ucfu1f3b {

  /**
   * Finds the value with the given number.
   */
  u1fd8u1f3b findValueByNumber(final int number);
}
