/*
 * Fills one CommentsResponse instance held in result and hands it over on build. Fields are set
 * directly, merged from another message, or read from a CodedInputStream whose tags are routed to
 * the same add and set methods. buildPartial freezes the comments list and nulls result, so a
 * builder yields one message, and clear, build or buildPartial afterwards throw. The message's
 * parseFrom methods run mergeFrom and then buildParsed on a fresh builder.
 */
package org.norsaza.android.apptracker;

public final class Market$CommentsResponse$Builder extends
        com.google.protobuf.GeneratedMessage.Builder {
    /**
     * Message being built; null once buildPartial has returned it, which marks the builder as
     * spent.
     */
    private Market$CommentsResponse result;

    // Construct using
    // org.norsaza.android.apptracker.Market$CommentsResponse.newBuilder()
    private Market$CommentsResponse$Builder() {
    }

    static Market$CommentsResponse$Builder create() {
        Market$CommentsResponse$Builder builder = new Market$CommentsResponse$Builder();
        builder.result = new Market$CommentsResponse();
        return builder;
    }

    @Override
    protected org.norsaza.android.apptracker.Market$CommentsResponse internalGetResult() {
        return result;
    }

    @Override
    public Market$CommentsResponse$Builder clear() {
        // After a build the message has already been handed out, so this refuses to revive the
        // builder with a new one.
        if (result == null) {
            throw new IllegalStateException(
                    "Cannot call clear() after build().");
        }
        result = new Market$CommentsResponse();
        return this;
    }

    @Override
    public Market$CommentsResponse$Builder clone() {
        // Copies by merging into a fresh builder, so the comments land in a new list and
        // entriesCount is copied only if it is set.
        return create().mergeFrom(result);
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
        return org.norsaza.android.apptracker.Market$CommentsResponse
                .getDescriptor();
    }

    @Override
    public org.norsaza.android.apptracker.Market$CommentsResponse getDefaultInstanceForType() {
        return org.norsaza.android.apptracker.Market$CommentsResponse
                .getDefaultInstance();
    }

    @Override
    public boolean isInitialized() {
        return result.isInitialized();
    }

    @Override
    public org.norsaza.android.apptracker.Market$CommentsResponse build() {
        // The null check lets a spent builder reach buildPartial's already-built error.
        // isInitialized is always true for this message, so the throw here is never reached.
        if (result != null && !isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return buildPartial();
    }

    org.norsaza.android.apptracker.Market$CommentsResponse buildParsed()
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Used by the parseFrom methods, so a missing-field failure surfaces as
        // InvalidProtocolBufferException.
        if (!isInitialized()) {
            throw newUninitializedMessageException(result)
                    .asInvalidProtocolBufferException();
        }
        return buildPartial();
    }

    @Override
    public org.norsaza.android.apptracker.Market$CommentsResponse buildPartial() {
        if (result == null) {
            throw new IllegalStateException(
                    "build() has already been called on this Builder.");
        }
        // The shared empty list is kept as is. A list grown by add calls is wrapped read-only, so
        // the built message's comments cannot be changed through it.
        if (result.comments_ != java.util.Collections.EMPTY_LIST) {
            result.comments_ = java.util.Collections
                    .unmodifiableList(result.comments_);
        }
        org.norsaza.android.apptracker.Market$CommentsResponse returnMe = result;
        // Nulling result makes later clear, build or buildPartial calls throw
        // IllegalStateException.
        result = null;
        return returnMe;
    }

    @Override
    public Market$CommentsResponse$Builder mergeFrom(
            com.google.protobuf.Message other) {
        if (other instanceof org.norsaza.android.apptracker.Market$CommentsResponse) {
            return mergeFrom((org.norsaza.android.apptracker.Market$CommentsResponse) other);
        } else {
            super.mergeFrom(other);
            return this;
        }
    }

    public Market$CommentsResponse$Builder mergeFrom(
            org.norsaza.android.apptracker.Market$CommentsResponse other) {
        // The identity check against the default instance skips a merge that could add nothing.
        if (other == org.norsaza.android.apptracker.Market$CommentsResponse
                .getDefaultInstance())
            return this;
        // Comments are appended, while entriesCount is overwritten only if other has it set. For
        // example, merging [c] with count 3 into [a, b] with count 5 gives [a, b, c] with count 3.
        if (!other.comments_.isEmpty()) {
            // result may still hold the shared immutable empty list, so a real ArrayList replaces
            // it before adding. Each add method repeats this guard.
            if (result.comments_.isEmpty()) {
                result.comments_ = new java.util.ArrayList<org.norsaza.android.apptracker.Market$Comment>();
            }
            result.comments_.addAll(other.comments_);
        }
        if (other.hasEntriesCount()) {
            setEntriesCount(other.getEntriesCount());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    @Override
    public Market$CommentsResponse$Builder mergeFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet
                .newBuilder(this.getUnknownFields());
        while (true) {
            // A tag packs the field number and wire type as number * 8 + type. readTag returns 0
            // at the end of input, which ends the loop once the collected unknown fields are
            // stored.
            int tag = input.readTag();
            switch (tag) {
            case 0:
                this.setUnknownFields(unknownFields.build());
                return this;
            default: {
                // Unrecognised tags are copied into unknownFields. A false result marks an
                // end-group tag, which also ends this message.
                if (!parseUnknownField(input, unknownFields, extensionRegistry,
                        tag)) {
                    this.setUnknownFields(unknownFields.build());
                    return this;
                }
                break;
            }
            // Tag 10 is field 1 with wire type 2, a length-delimited nested Comment. buildPartial
            // keeps whatever the sub-message held.
            case 10: {
                org.norsaza.android.apptracker.Market$Comment$Builder subBuilder = org.norsaza.android.apptracker.Market$Comment
                        .newBuilder();
                input.readMessage(subBuilder, extensionRegistry);
                addComments(subBuilder.buildPartial());
                break;
            }
            // Tag 16 is field 2 with wire type 0, a varint int32 entry count.
            case 16: {
                setEntriesCount(input.readInt32());
                break;
            }
            }
        }
    }

    public java.util.List<org.norsaza.android.apptracker.Market$Comment> getCommentsList() {
        return java.util.Collections.unmodifiableList(result.comments_);
    }

    public int getCommentsCount() {
        return result.getCommentsCount();
    }

    public org.norsaza.android.apptracker.Market$Comment getComments(int index) {
        return result.getComments(index);
    }

    public Market$CommentsResponse$Builder setComments(int index,
            org.norsaza.android.apptracker.Market$Comment value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // index must point at an existing element, between 0 and getCommentsCount() - 1.
        result.comments_.set(index, value);
        return this;
    }

    public Market$CommentsResponse$Builder setComments(int index,
            org.norsaza.android.apptracker.Market$Comment$Builder builderForValue) {
        result.comments_.set(index, builderForValue.build());
        return this;
    }

    public Market$CommentsResponse$Builder addComments(
            org.norsaza.android.apptracker.Market$Comment value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (result.comments_.isEmpty()) {
            result.comments_ = new java.util.ArrayList<org.norsaza.android.apptracker.Market$Comment>();
        }
        result.comments_.add(value);
        return this;
    }

    public Market$CommentsResponse$Builder addComments(
            org.norsaza.android.apptracker.Market$Comment$Builder builderForValue) {
        if (result.comments_.isEmpty()) {
            result.comments_ = new java.util.ArrayList<org.norsaza.android.apptracker.Market$Comment>();
        }
        result.comments_.add(builderForValue.build());
        return this;
    }

    public Market$CommentsResponse$Builder addAllComments(
            java.lang.Iterable<? extends org.norsaza.android.apptracker.Market$Comment> values) {
        if (result.comments_.isEmpty()) {
            result.comments_ = new java.util.ArrayList<org.norsaza.android.apptracker.Market$Comment>();
        }
        // The base class helper appends every element of values after the existing comments.
        super.addAll(values, result.comments_);
        return this;
    }

    public Market$CommentsResponse$Builder clearComments() {
        // This restores the shared empty list a new message starts with, so the next add creates a
        // fresh ArrayList.
        result.comments_ = java.util.Collections.emptyList();
        return this;
    }

    public boolean hasEntriesCount() {
        return result.hasEntriesCount();
    }

    public int getEntriesCount() {
        return result.getEntriesCount();
    }

    public Market$CommentsResponse$Builder setEntriesCount(int value) {
        // The presence flag is what mergeFrom and writeTo test, since a value of 0 alone cannot
        // tell an unset field from an explicit zero.
        result.hasEntriesCount = true;
        result.entriesCount_ = value;
        return this;
    }

    public Market$CommentsResponse$Builder clearEntriesCount() {
        result.hasEntriesCount = false;
        result.entriesCount_ = 0;
        return this;
    }
}
