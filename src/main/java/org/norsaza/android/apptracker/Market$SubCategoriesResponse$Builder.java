package org.norsaza.android.apptracker;

/**
 * Builder for Market$SubCategoriesResponse.
 * Each builder yields one message: buildPartial hands it out and drops it, so later
 * calls cannot change a message already returned.
 */
public final class Market$SubCategoriesResponse$Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Market$SubCategoriesResponse$Builder> {
    /**
     * Null once buildPartial has run. After that, clear() and buildPartial() throw
     * IllegalStateException.
     */
    private Market$SubCategoriesResponse result;

    // Construct using Market$SubCategoriesResponse.newBuilder()
    private Market$SubCategoriesResponse$Builder() {
    }

    static Market$SubCategoriesResponse$Builder create() {
        Market$SubCategoriesResponse$Builder builder = new Market$SubCategoriesResponse$Builder();
        // Each builder gets its own message and never the shared default instance, so merging
        // cannot change getDefaultInstance().
        builder.result = new Market$SubCategoriesResponse();
        return builder;
    }

    @Override
    protected Market$SubCategoriesResponse internalGetResult() {
        return result;
    }

    @Override
    public Market$SubCategoriesResponse$Builder clear() {
        if (result == null) {
            throw new IllegalStateException(
                    "Cannot call clear() after build().");
        }
        result = new Market$SubCategoriesResponse();
        return this;
    }

    @Override
    public Market$SubCategoriesResponse$Builder clone() {
        // The copy holds its own message with the current unknown fields, so the two builders
        // change independently afterwards.
        return create().mergeFrom(result);
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
        return Market$SubCategoriesResponse.getDescriptor();
    }

    @Override
    public Market$SubCategoriesResponse getDefaultInstanceForType() {
        return Market$SubCategoriesResponse.getDefaultInstance();
    }

    @Override
    public boolean isInitialized() {
        return result.isInitialized();
    }

    @Override
    public Market$SubCategoriesResponse build() {
        // A spent builder (result null) goes on to buildPartial, which reports the reuse.
        if (result != null && !isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return buildPartial();
    }

    Market$SubCategoriesResponse buildParsed()
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Unlike build(), a missing required field is reported as InvalidProtocolBufferException,
        // so parseFrom throws one checked type. This message has no required field, so the check
        // always passes.
        if (!isInitialized()) {
            throw newUninitializedMessageException(
                    result).asInvalidProtocolBufferException();
        }
        return buildPartial();
    }

    @Override
    public Market$SubCategoriesResponse buildPartial() {
        if (result == null) {
            throw new IllegalStateException(
                    "build() has already been called on this Builder.");
        }
        Market$SubCategoriesResponse returnMe = result;
        // The builder lets go of the message, so later calls cannot change it.
        result = null;
        return returnMe;
    }

    @Override
    public Market$SubCategoriesResponse$Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof Market$SubCategoriesResponse) {
            return mergeFrom((Market$SubCategoriesResponse) other);
        } else {
            // Any other Message goes to the base class, which merges it through its descriptor.
            super.mergeFrom(other);
            return this;
        }
    }

    public Market$SubCategoriesResponse$Builder mergeFrom(Market$SubCategoriesResponse other) {
        // The shared default instance has no unknown fields, so merging it is skipped.
        if (other == Market$SubCategoriesResponse.getDefaultInstance()) {
            return this;
        }
        // These are added to the unknown fields already held. A tag seen in both keeps the values
        // of both.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    @Override
    public Market$SubCategoriesResponse$Builder mergeFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        // Seeding with the fields already held makes parsing add to them rather than replace them.
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                com.google.protobuf.UnknownFieldSet.newBuilder(this.getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // readTag returns 0 at the end of the input, which ends a top-level message.
                case 0:
                    this.setUnknownFields(unknownFields.build());
                    return this;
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
