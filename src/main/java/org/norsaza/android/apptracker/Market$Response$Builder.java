package org.norsaza.android.apptracker;

/**
 * Builder for Market$Response.
 * Each builder yields one message: buildPartial hands it out and drops it, so later
 * calls cannot change a message already returned.
 */
public final class Market$Response$Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Market$Response$Builder> {
    /**
     * This is null once buildPartial has handed the message out. After that, clear and
     * buildPartial throw IllegalStateException, and most other calls fail on the null.
     */
    private Market$Response result;

    // Construct using Market$Response.newBuilder()
    private Market$Response$Builder() {
    }

    static Market$Response$Builder create() {
        Market$Response$Builder builder = new Market$Response$Builder();
        builder.result = new Market$Response();
        return builder;
    }

    @Override
    protected Market$Response internalGetResult() {
        return result;
    }

    @Override
    public Market$Response$Builder clear() {
        if (result == null) {
            throw new IllegalStateException(
                    "Cannot call clear() after build().");
        }
        result = new Market$Response();
        return this;
    }

    @Override
    public Market$Response$Builder clone() {
        // The copy builds its own list, because mergeFrom allocates a new ArrayList for the empty
        // clone. The ResponseGroup objects themselves are shared, not copied.
        return create().mergeFrom(result);
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
        return Market$Response.getDescriptor();
    }

    @Override
    public Market$Response getDefaultInstanceForType() {
        return Market$Response.getDefaultInstance();
    }

    @Override
    public boolean isInitialized() {
        return result.isInitialized();
    }

    @Override
    public Market$Response build() {
        // A spent builder (result null) goes on to buildPartial, which reports the reuse.
        if (result != null && !isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return buildPartial();
    }

    Market$Response buildParsed()
            throws com.google.protobuf.InvalidProtocolBufferException {
        if (!isInitialized()) {
            throw newUninitializedMessageException(
                    result).asInvalidProtocolBufferException();
        }
        return buildPartial();
    }

    @Override
    public Market$Response buildPartial() {
        if (result == null) {
            throw new IllegalStateException(
                    "build() has already been called on this Builder.");
        }
        // Lists the builder made are frozen; the shared empty list is immutable already.
        if (result.responseGroup_ != java.util.Collections.EMPTY_LIST) {
            result.responseGroup_ = java.util.Collections.unmodifiableList(result.responseGroup_);
        }
        Market$Response returnMe = result;
        // The builder lets go of the message, so later calls cannot change it.
        result = null;
        return returnMe;
    }

    @Override
    public Market$Response$Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof Market$Response) {
            return mergeFrom((Market$Response) other);
        } else {
            super.mergeFrom(other);
            return this;
        }
    }

    public Market$Response$Builder mergeFrom(Market$Response other) {
        // The default instance is skipped by identity because it has nothing to merge. Any other
        // empty Response still passes through but adds nothing.
        if (other == Market$Response.getDefaultInstance()) {
            return this;
        }
        if (!other.responseGroup_.isEmpty()) {
            // The empty check finds the shared immutable starting list and replaces it before
            // addAll. An empty ArrayList is replaced too, which loses nothing.
            if (result.responseGroup_.isEmpty()) {
                result.responseGroup_ = new java.util.ArrayList<Market$Response$ResponseGroup>();
            }
            // Groups are appended, never matched or deduplicated, so merging the same message
            // twice doubles its groups.
            result.responseGroup_.addAll(other.responseGroup_);
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    @Override
    public Market$Response$Builder mergeFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        // The unknown-field builder is seeded with the fields already held, so parsing into a
        // builder adds to earlier unknown fields instead of replacing them.
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                com.google.protobuf.UnknownFieldSet.newBuilder(this.getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // readTag returns 0 at the end of the input, which ends the message normally.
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
                // Tag 11 is (1 << 3) | 3, the start-group key for field 1. readGroup reads up to
                // the matching end-group key 12, which is (1 << 3) | 4.
                case 11: {
                    Market$Response$ResponseGroup$Builder subBuilder =
                            Market$Response$ResponseGroup.newBuilder();
                    input.readGroup(1, subBuilder, extensionRegistry);
                    // buildPartial skips the required-field check, so the whole Response is
                    // checked once in buildParsed.
                    addResponseGroup(subBuilder.buildPartial());
                    break;
                }
            }
        }
    }

    // repeated group ResponseGroup = 1;
    public java.util.List<Market$Response$ResponseGroup> getResponseGroupList() {
        // The list is wrapped so callers cannot change the builder's list through the returned
        // view.
        return java.util.Collections.unmodifiableList(result.responseGroup_);
    }

    public int getResponseGroupCount() {
        return result.getResponseGroupCount();
    }

    public Market$Response$ResponseGroup getResponseGroup(int index) {
        return result.getResponseGroup(index);
    }

    public Market$Response$Builder setResponseGroup(int index,
            Market$Response$ResponseGroup value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // The index must be in 0 to getResponseGroupCount() - 1. This replaces the entry in place
        // and does not grow the list.
        result.responseGroup_.set(index, value);
        return this;
    }

    public Market$Response$Builder setResponseGroup(int index,
            Market$Response$ResponseGroup$Builder builderForValue) {
        result.responseGroup_.set(index, builderForValue.build());
        return this;
    }

    public Market$Response$Builder addResponseGroup(Market$Response$ResponseGroup value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // The first add swaps the shared immutable empty list for one that can grow.
        if (result.responseGroup_.isEmpty()) {
            result.responseGroup_ = new java.util.ArrayList<Market$Response$ResponseGroup>();
        }
        result.responseGroup_.add(value);
        return this;
    }

    public Market$Response$Builder addResponseGroup(
            Market$Response$ResponseGroup$Builder builderForValue) {
        if (result.responseGroup_.isEmpty()) {
            result.responseGroup_ = new java.util.ArrayList<Market$Response$ResponseGroup>();
        }
        result.responseGroup_.add(builderForValue.build());
        return this;
    }

    public Market$Response$Builder addAllResponseGroup(
            Iterable<? extends Market$Response$ResponseGroup> values) {
        if (result.responseGroup_.isEmpty()) {
            result.responseGroup_ = new java.util.ArrayList<Market$Response$ResponseGroup>();
        }
        super.addAll(values, result.responseGroup_);
        return this;
    }

    public Market$Response$Builder clearResponseGroup() {
        // The list goes back to the shared empty list, so the next add allocates a fresh one.
        result.responseGroup_ = java.util.Collections.emptyList();
        return this;
    }
}
