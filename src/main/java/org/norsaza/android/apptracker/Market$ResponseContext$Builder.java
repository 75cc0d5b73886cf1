package org.norsaza.android.apptracker;

/**
 * Builder for Market$ResponseContext.
 * Each builder yields one message: buildPartial hands it out and drops it, so later
 * calls cannot change a message already returned.
 */
public final class Market$ResponseContext$Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Market$ResponseContext$Builder> {
    /**
     * This is null once buildPartial has returned the message, so a second build or a clear throws
     * IllegalStateException.
     */
    private Market$ResponseContext result;

    // Construct using Market$ResponseContext.newBuilder()
    private Market$ResponseContext$Builder() {
    }

    static Market$ResponseContext$Builder create() {
        Market$ResponseContext$Builder builder = new Market$ResponseContext$Builder();
        builder.result = new Market$ResponseContext();
        return builder;
    }

    @Override
    protected Market$ResponseContext internalGetResult() {
        return result;
    }

    @Override
    public Market$ResponseContext$Builder clear() {
        if (result == null) {
            throw new IllegalStateException(
                    "Cannot call clear() after build().");
        }
        result = new Market$ResponseContext();
        return this;
    }

    @Override
    public Market$ResponseContext$Builder clone() {
        // The clone starts from a new empty message and merges this one in, so the two builders
        // change independently.
        return create().mergeFrom(result);
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
        return Market$ResponseContext.getDescriptor();
    }

    @Override
    public Market$ResponseContext getDefaultInstanceForType() {
        return Market$ResponseContext.getDefaultInstance();
    }

    @Override
    public boolean isInitialized() {
        return result.isInitialized();
    }

    @Override
    public Market$ResponseContext build() {
        // A spent builder (result null) goes on to buildPartial, which reports the reuse.
        if (result != null && !isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return buildPartial();
    }

    Market$ResponseContext buildParsed()
            throws com.google.protobuf.InvalidProtocolBufferException {
        // isInitialized reads the result, so this must run before buildPartial clears it.
        if (!isInitialized()) {
            throw newUninitializedMessageException(
                    result).asInvalidProtocolBufferException();
        }
        return buildPartial();
    }

    @Override
    public Market$ResponseContext buildPartial() {
        if (result == null) {
            throw new IllegalStateException(
                    "build() has already been called on this Builder.");
        }
        Market$ResponseContext returnMe = result;
        // The builder lets go of the message, so later calls cannot change it.
        result = null;
        return returnMe;
    }

    @Override
    public Market$ResponseContext$Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof Market$ResponseContext) {
            return mergeFrom((Market$ResponseContext) other);
        } else {
            super.mergeFrom(other);
            return this;
        }
    }

    public Market$ResponseContext$Builder mergeFrom(Market$ResponseContext other) {
        // The default instance is skipped by identity because it carries nothing to merge.
        if (other == Market$ResponseContext.getDefaultInstance()) {
            return this;
        }
        // Only the unknown fields of other are merged here, and they are added to those already
        // present.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    @Override
    public Market$ResponseContext$Builder mergeFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        // The unknown-field builder is seeded with the current unknown fields, so a parse adds to
        // them instead of replacing them.
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                com.google.protobuf.UnknownFieldSet.newBuilder(this.getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // readTag returns 0 at the end of the input, which ends the message normally.
                case 0:
                    this.setUnknownFields(unknownFields.build());
                    return this;
                // No field number is matched in this switch, so every field read is kept as an
                // unknown field and written back unchanged.
                default: {
                    // false on an end-group tag: the end of this message when read as a group.
                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                        this.setUnknownFields(unknownFields.build());
                        return this;
                    }
                    break;
                }
            }
        }
    }
}
