package com.google.protobuf;

/**
 * Looks up values by their number.
 */
public abstract interface ucfu1f3b {

  /**
   * Finds the value with the given number.
   */
  Internal.EnumLite findValueByNumber(final int number);
}
