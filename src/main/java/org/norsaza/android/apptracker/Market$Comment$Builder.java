package org.norsaza.android.apptracker;

/**
 * Builder for Market$Comment.
 * Each builder yields one message: buildPartial hands it out and drops it, so later
 * calls cannot change a message already returned.
 */
public final class Market$Comment$Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Market$Comment$Builder> {
    /**
     * The message being filled in. It is null once buildPartial has handed it out, and clear() and
     * buildPartial then throw.
     */
    private Market$Comment result;

    // Construct using Market$Comment.newBuilder()
    private Market$Comment$Builder() {
    }

    static Market$Comment$Builder create() {
        Market$Comment$Builder builder = new Market$Comment$Builder();
        builder.result = new Market$Comment();
        return builder;
    }

    @Override
    protected Market$Comment internalGetResult() {
        return result;
    }

    @Override
    public Market$Comment$Builder clear() {
        if (result == null) {
            throw new IllegalStateException(
                    "Cannot call clear() after build().");
        }
        result = new Market$Comment();
        return this;
    }

    @Override
    public Market$Comment$Builder clone() {
        // Copies every set field and the unknown fields into a fresh builder. The two builders
        // share no state afterwards.
        return create().mergeFrom(result);
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
        return Market$Comment.getDescriptor();
    }

    @Override
    public Market$Comment getDefaultInstanceForType() {
        return Market$Comment.getDefaultInstance();
    }

    @Override
    public boolean isInitialized() {
        return result.isInitialized();
    }

    @Override
    public Market$Comment build() {
        // A spent builder (result null) goes on to buildPartial, which reports the reuse.
        if (result != null && !isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return buildPartial();
    }

    Market$Comment buildParsed()
            throws com.google.protobuf.InvalidProtocolBufferException {
        if (!isInitialized()) {
            throw newUninitializedMessageException(
                    result).asInvalidProtocolBufferException();
        }
        return buildPartial();
    }

    @Override
    public Market$Comment buildPartial() {
        if (result == null) {
            throw new IllegalStateException(
                    "build() has already been called on this Builder.");
        }
        Market$Comment returnMe = result;
        // The builder lets go of the message, so later calls cannot change it.
        result = null;
        return returnMe;
    }

    @Override
    public Market$Comment$Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof Market$Comment) {
            return mergeFrom((Market$Comment) other);
        } else {
            super.mergeFrom(other);
            return this;
        }
    }

    public Market$Comment$Builder mergeFrom(Market$Comment other) {
        if (other == Market$Comment.getDefaultInstance()) {
            return this;
        }
        // Only fields set in the other message are copied, and each overwrites this builder's
        // value. Fields unset there keep their current value here.
        if (other.hasText()) {
            setText(other.getText());
        }
        if (other.hasRating()) {
            setRating(other.getRating());
        }
        if (other.hasAuthorName()) {
            setAuthorName(other.getAuthorName());
        }
        if (other.hasCreationTime()) {
            setCreationTime(other.getCreationTime());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    @Override
    public Market$Comment$Builder mergeFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                com.google.protobuf.UnknownFieldSet.newBuilder(this.getUnknownFields());
        while (true) {
            // A field that appears twice on the wire keeps the last value, since each case calls
            // the setter again.
            int tag = input.readTag();
            switch (tag) {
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
                // Tag 10 is field 1 (1 << 3) with wire type 2, length-delimited: the text.
                case 10: {
                    setText(input.readString());
                    break;
                }
                // Tag 16 is field 2 (2 << 3) with wire type 0, varint: the rating as int32.
                case 16: {
                    setRating(input.readInt32());
                    break;
                }
                // Tag 26 is field 3 (3 << 3) with wire type 2: the author name.
                case 26: {
                    setAuthorName(input.readString());
                    break;
                }
                // Tag 32 is field 4 (4 << 3) with wire type 0. The uint64 goes into a signed long,
                // so values above Long.MAX_VALUE read back negative.
                case 32: {
                    setCreationTime(input.readUInt64());
                    break;
                }
            }
        }
    }

    // optional string text = 1;
    public boolean hasText() {
        return result.hasText();
    }

    public String getText() {
        return result.getText();
    }

    /**
     * Null is rejected. Any other string, an empty one too, marks the field as set and gets
     * written.
     */
    public Market$Comment$Builder setText(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        result.hasText = true;
        result.text_ = value;
        return this;
    }

    public Market$Comment$Builder clearText() {
        result.hasText = false;
        // Copies the default instance's text and clears the flag, so writeTo leaves the field out.
        result.text_ = Market$Comment.getDefaultInstance().getText();
        return this;
    }

    // optional int32 rating = 2;
    public boolean hasRating() {
        return result.hasRating();
    }

    public int getRating() {
        return result.getRating();
    }

    /**
     * No range check. Setting 0 still marks the field as set, so it is written.
     */
    public Market$Comment$Builder setRating(int value) {
        result.hasRating = true;
        result.rating_ = value;
        return this;
    }

    public Market$Comment$Builder clearRating() {
        // The flag, not the value, decides whether rating is written; 0 is also what getRating
        // returns when unset.
        result.hasRating = false;
        result.rating_ = 0;
        return this;
    }

    // optional string authorName = 3;
    public boolean hasAuthorName() {
        return result.hasAuthorName();
    }

    public String getAuthorName() {
        return result.getAuthorName();
    }

    public Market$Comment$Builder setAuthorName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        result.hasAuthorName = true;
        result.authorName_ = value;
        return this;
    }

    public Market$Comment$Builder clearAuthorName() {
        result.hasAuthorName = false;
        result.authorName_ = Market$Comment.getDefaultInstance().getAuthorName();
        return this;
    }

    // optional uint64 creationTime = 4;
    public boolean hasCreationTime() {
        return result.hasCreationTime();
    }

    public long getCreationTime() {
        return result.getCreationTime();
    }

    /**
     * Any long is accepted; a negative one stands for a uint64 above Long.MAX_VALUE on the wire.
     */
    public Market$Comment$Builder setCreationTime(long value) {
        result.hasCreationTime = true;
        result.creationTime_ = value;
        return this;
    }

    public Market$Comment$Builder clearCreationTime() {
        result.hasCreationTime = false;
        result.creationTime_ = 0L;
        return this;
    }
}
