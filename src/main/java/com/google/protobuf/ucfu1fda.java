package com.google.protobuf;

/**
 * Callback that assigns descriptors.
 */
public interface ucfu1fda {
  /**
   * Assigns descriptors.
   */
  u1f3au1f3a assignDescriptors(u1fd8u1fda r);
}
