package org.norsaza.android.apptracker;

/**
 * Builder for Market$CommentsRequest.
 * Each builder yields one message: buildPartial hands it out and drops it, so later
 * calls cannot change a message already returned.
 */
public final class Market$CommentsRequest$Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Market$CommentsRequest$Builder> {
    /**
     * Null once buildPartial has handed the message out. After that, clear and build throw
     * IllegalStateException, and the field accessors fail on the null reference.
     */
    private Market$CommentsRequest result;

    // Construct using Market$CommentsRequest.newBuilder()
    private Market$CommentsRequest$Builder() {
    }

    /**
     * This is the only way to get a builder, and it always starts with a fresh message that has no
     * field set.
     */
    static Market$CommentsRequest$Builder create() {
        Market$CommentsRequest$Builder builder = new Market$CommentsRequest$Builder();
        builder.result = new Market$CommentsRequest();
        return builder;
    }

    @Override
    protected Market$CommentsRequest internalGetResult() {
        return result;
    }

    @Override
    public Market$CommentsRequest$Builder clear() {
        if (result == null) {
            throw new IllegalStateException(
                    "Cannot call clear() after build().");
        }
        // A fresh message drops the set fields and the unknown fields alike.
        result = new Market$CommentsRequest();
        return this;
    }

    @Override
    public Market$CommentsRequest$Builder clone() {
        // Copies the set fields and the unknown fields into a new builder, so the two builders can
        // then change apart.
        return create().mergeFrom(result);
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
        return Market$CommentsRequest.getDescriptor();
    }

    @Override
    public Market$CommentsRequest getDefaultInstanceForType() {
        return Market$CommentsRequest.getDefaultInstance();
    }

    @Override
    public boolean isInitialized() {
        // Always true here, as the message has no required field.
        return result.isInitialized();
    }

    @Override
    public Market$CommentsRequest build() {
        // A spent builder (result null) goes on to buildPartial, which reports the reuse.
        if (result != null && !isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return buildPartial();
    }

    Market$CommentsRequest buildParsed()
            throws com.google.protobuf.InvalidProtocolBufferException {
        // This check never fails, since isInitialized is always true. Parse errors come from
        // mergeFrom instead.
        if (!isInitialized()) {
            throw newUninitializedMessageException(
                    result).asInvalidProtocolBufferException();
        }
        return buildPartial();
    }

    @Override
    public Market$CommentsRequest buildPartial() {
        if (result == null) {
            throw new IllegalStateException(
                    "build() has already been called on this Builder.");
        }
        Market$CommentsRequest returnMe = result;
        // The builder lets go of the message, so later calls cannot change it.
        result = null;
        return returnMe;
    }

    @Override
    public Market$CommentsRequest$Builder mergeFrom(com.google.protobuf.Message other) {
        // Any other Message type falls back to the superclass, which merges through the
        // descriptor.
        if (other instanceof Market$CommentsRequest) {
            return mergeFrom((Market$CommentsRequest) other);
        } else {
            super.mergeFrom(other);
            return this;
        }
    }

    public Market$CommentsRequest$Builder mergeFrom(Market$CommentsRequest other) {
        // Merging the shared default instance adds nothing, so it is skipped by identity.
        if (other == Market$CommentsRequest.getDefaultInstance()) {
            return this;
        }
        // Only fields set in other overwrite ours. A field it leaves unset keeps its value here.
        if (other.hasAppId()) {
            setAppId(other.getAppId());
        }
        if (other.hasStartIndex()) {
            setStartIndex(other.getStartIndex());
        }
        if (other.hasEntriesCount()) {
            setEntriesCount(other.getEntriesCount());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    @Override
    public Market$CommentsRequest$Builder mergeFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        // Starts from the unknown fields already held, so parsing adds to them rather than
        // replacing them.
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                com.google.protobuf.UnknownFieldSet.newBuilder(this.getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // Tag 0 means the input has ended.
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
                // A tag is the field number << 3 | the wire type, so 1 << 3 | 2 = 10, a
                // length-delimited string. Field 1 sent with another wire type goes to the default
                // branch as an unknown field.
                case 10: {
                    // A later occurrence of field 1 replaces the one read before.
                    setAppId(input.readString());
                    break;
                }
                // 2 << 3 | 0 = 16, a varint.
                case 16: {
                    setStartIndex(input.readInt32());
                    break;
                }
                // 3 << 3 | 0 = 24, a varint.
                case 24: {
                    setEntriesCount(input.readInt32());
                    break;
                }
            }
        }
    }

    // optional string appId = 1;
    public boolean hasAppId() {
        return result.hasAppId();
    }

    public String getAppId() {
        return result.getAppId();
    }

    /**
     * A null value throws before anything changes, so hasAppId is never true together with a null
     * value.
     */
    public Market$CommentsRequest$Builder setAppId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        result.hasAppId = true;
        result.appId_ = value;
        return this;
    }

    public Market$CommentsRequest$Builder clearAppId() {
        result.hasAppId = false;
        // Restores the default value, so getAppId does not return null after a clear.
        result.appId_ = Market$CommentsRequest.getDefaultInstance().getAppId();
        return this;
    }

    // optional int32 startIndex = 2;
    public boolean hasStartIndex() {
        return result.hasStartIndex();
    }

    public int getStartIndex() {
        return result.getStartIndex();
    }

    /**
     * Any int is taken, negatives included; no range is checked.
     */
    public Market$CommentsRequest$Builder setStartIndex(int value) {
        result.hasStartIndex = true;
        result.startIndex_ = value;
        return this;
    }

    public Market$CommentsRequest$Builder clearStartIndex() {
        result.hasStartIndex = false;
        // Zero is also what getStartIndex returns when the field was never set.
        result.startIndex_ = 0;
        return this;
    }

    // optional int32 entriesCount = 3;
    public boolean hasEntriesCount() {
        return result.hasEntriesCount();
    }

    public int getEntriesCount() {
        return result.getEntriesCount();
    }

    public Market$CommentsRequest$Builder setEntriesCount(int value) {
        result.hasEntriesCount = true;
        result.entriesCount_ = value;
        return this;
    }

    public Market$CommentsRequest$Builder clearEntriesCount() {
        result.hasEntriesCount = false;
        result.entriesCount_ = 0;
        return this;
    }
}
