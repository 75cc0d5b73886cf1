package com.google.protobuf;

/**
 * Callback that assigns descriptors.
 */
public interface ucfu1fda {
  /**
   * Assigns descriptors.
   */
  ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor r);
}
