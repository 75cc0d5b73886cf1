package com.google.protobuf;

/**
 * Abstract builder base class for messages with extensions.
 */
public abstract class ucfu1f3a
           extends u1fd8u1f3a {

  /**
   * Subclasses must override clone(); this base version only throws UnsupportedOperationException.
   */
  protected ucfu1f3a() {}

  @Override
  public ucfu1f3a clone() {
    throw new UnsupportedOperationException(
        "This is supposed to be overridden by subclasses.");
  }

  // Re-defined here for return type covariant.
  @Override
  protected abstract u407u1f3a internalGetResult();

  /**
   * Check if a singular extension is present.
   */
  public final boolean hasExtension(
      final u1f3eu1f3b extension) {
    return internalGetResult().hasExtension(extension);
  }

  /**
   * Get the number of elements in a repeated extension.
   */
  public final int getExtensionCount(
      final u1f3eu1f3b extension) {
    return internalGetResult().getExtensionCount(extension);
  }

  /**
   * Get the value of an extension.
   */
  public final Object getExtension(
      final u1f3eu1f3b extension) {
    return internalGetResult().getExtension(extension);
  }

  /**
   * Get one element of a repeated extension.
   */
  public final Object getExtension(
      final u1f3eu1f3b extension, final int index) {
    return internalGetResult().getExtension(extension, index);
  }

  /**
   * Set the value of an extension.
   */
  public final ucfu1f3a setExtension(
      final u1f3eu1f3b extension, final Object value) {
    // Every extension accessor acts on the message returned by internalGetResult(), so the builder
    // keeps no extension state of its own.
    u407u1f3a message = internalGetResult();

    // The extension is checked against this message type before anything is written, so a failed
    // check leaves the extension set unchanged.
    message.verifyExtensionContainingType(extension);
    u196u1fda descriptor = extension.getDescriptor();

    // The whole value is converted with toReflectionType, so a repeated extension takes its full
    // list here.
    message.extensions.setField(descriptor, extension.toReflectionType(value));
    return this;
  }

  /**
   * Set the value of one element of a repeated extension.
   */
  public final ucfu1f3a setExtension(
      final u1f3eu1f3b extension, final int index, final Object value) {
    u407u1f3a message = internalGetResult();

    message.verifyExtensionContainingType(extension);
    u196u1fda descriptor = extension.getDescriptor();

    // Only one element is converted here, so the value must be a single element and not a list.
    message.extensions.setRepeatedField(
        descriptor, index, extension.singularToReflectionType(value));
    return this;
  }
  /**
   * Append a value to a repeated extension.
   */
  public final ucfu1f3a addExtension(
      final u1f3eu1f3b extension, final Object value) {
    u407u1f3a message = internalGetResult();

    message.verifyExtensionContainingType(extension);
    final u196u1fda descriptor = extension.getDescriptor();

    message.extensions.addRepeatedField(
        descriptor, extension.singularToReflectionType(value));
    return this;
  }

  /**
   * Clear an extension.
   */
  public final ucfu1f3a clearExtension(
            final u1f3eu1f3b extension) {
    u407u1f3a message = internalGetResult();

    message.verifyExtensionContainingType(extension);

    u196u1fda descriptor = extension.getDescriptor();
    message.extensions.clearField(descriptor);
    return this;
  }


  /**
   * Parses an unknown field or an extension.
   */
  @Override
  protected boolean parseUnknownField(final u4c0 input,
        final u12cu1f3c extensionRegistry,
        final u1f3eu1f3a unknownFields,
        final int tag) {
    internalGetResult();
    return u1fda.mergeFieldFrom(
        input, extensionRegistry, unknownFields, this, tag);
  }

  /**
   * Overridden to handle extension fields.
   */
  @Override
  public ucfu1f3a setField(
      final u196u1fda field, final Object value) {
    // Extension fields are stored in the result's extension set; all other fields go through the
    // superclass. The same split is used by clearField, setRepeatedField and addRepeatedField.
    if (field.isExtension()) {
      final u407u1f3a message = internalGetResult();
      message.verifyContainingType(field);
      message.extensions.setField(field, value);
    } else {
      return (ucfu1f3a) super.setField(field, value);
    }
    return this;
  }

  /**
   * Default behavior of clearField() is overriden to handle extension
   * fields.
   */
  @Override
  public ucfu1f3a clearField(final u196u1fda field) {
    if (field.isExtension()) {
      final u407u1f3a message = internalGetResult();
      message.verifyContainingType(field);
      message.extensions.clearField(field);
    } else {
      return (ucfu1f3a) super.clearField(field);
    }
    return this;
  }

  /**
   * Overridden to handle extension fields.
   */
  @Override
  public ucfu1f3a setRepeatedField(
      final u196u1fda field, final int index, final Object value) {
    if (field.isExtension()) {
      final u407u1f3a message = internalGetResult();
      message.verifyContainingType(field);
      message.extensions.setRepeatedField(field, index, value);
    } else {
      return (ucfu1f3a) super.setRepeatedField(field, index, value);
    }
    return this;
  }

  @Override
  public ucfu1f3a addRepeatedField(
      final u196u1fda field, final Object value) {
    if (field.isExtension()) {
      final u407u1f3a message = internalGetResult();
      message.verifyContainingType(field);
      message.extensions.addRepeatedField(field, value);
    } else {
      return (ucfu1f3a) super.addRepeatedField(field, value);
    }
    return this;
  }

  /**
   * Merges the extension fields of another message into this one.
   */
  protected final void mergeExtensionFields(final u407u1f3a other) {
    final u407u1f3a message = internalGetResult();
    // Only the extension set of other is merged here; regular fields are left to the caller.
    message.extensions.mergeFrom(other.extensions);
  }
}
