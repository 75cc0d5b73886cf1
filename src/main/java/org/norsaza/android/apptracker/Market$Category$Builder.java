package org.norsaza.android.apptracker;

/**
 * Builder for Market$Category.
 * Each builder yields one message: buildPartial hands it out and drops it, so later
 * calls cannot change a message already returned.
 */
public final class Market$Category$Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Market$Category$Builder> {
    /**
     * The message being filled in. It is null once buildPartial has handed it out.
     */
    private Market$Category result;

    // Construct using Market$Category.newBuilder()
    private Market$Category$Builder() {
    }

    static Market$Category$Builder create() {
        Market$Category$Builder builder = new Market$Category$Builder();
        builder.result = new Market$Category();
        return builder;
    }

    @Override
    protected Market$Category internalGetResult() {
        return result;
    }

    @Override
    public Market$Category$Builder clear() {
        if (result == null) {
            throw new IllegalStateException(
                    "Cannot call clear() after build().");
        }
        result = new Market$Category();
        return this;
    }

    @Override
    public Market$Category$Builder clone() {
        // Copies the unknown fields into a fresh builder. They are the only content this message
        // has.
        return create().mergeFrom(result);
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
        return Market$Category.getDescriptor();
    }

    @Override
    public Market$Category getDefaultInstanceForType() {
        return Market$Category.getDefaultInstance();
    }

    @Override
    public boolean isInitialized() {
        return result.isInitialized();
    }

    @Override
    public Market$Category build() {
        // A spent builder (result null) goes on to buildPartial, which reports the reuse.
        if (result != null && !isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return buildPartial();
    }

    /**
     * Called by the parseFrom methods. isInitialized is always true here, so the exception branch
     * is not reached.
     */
    Market$Category buildParsed()
            throws com.google.protobuf.InvalidProtocolBufferException {
        if (!isInitialized()) {
            throw newUninitializedMessageException(
                    result).asInvalidProtocolBufferException();
        }
        return buildPartial();
    }

    @Override
    public Market$Category buildPartial() {
        if (result == null) {
            throw new IllegalStateException(
                    "build() has already been called on this Builder.");
        }
        Market$Category returnMe = result;
        // The builder lets go of the message, so later calls cannot change it.
        result = null;
        return returnMe;
    }

    @Override
    public Market$Category$Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof Market$Category) {
            return mergeFrom((Market$Category) other);
        } else {
            super.mergeFrom(other);
            return this;
        }
    }

    public Market$Category$Builder mergeFrom(Market$Category other) {
        // Identity check: the default instance has no unknown fields, so merging it changes
        // nothing.
        if (other == Market$Category.getDefaultInstance()) {
            return this;
        }
        // No field is declared, so the unknown fields are all there is to merge.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    @Override
    public Market$Category$Builder mergeFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        // Starts from the unknown fields already held, so repeated merges accumulate rather than
        // replace.
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                com.google.protobuf.UnknownFieldSet.newBuilder(this.getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // Tag 0 means the input has no more bytes.
                case 0:
                    this.setUnknownFields(unknownFields.build());
                    return this;
                // There is no case for any field number, so every field read lands here and is
                // kept as an unknown field.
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
