/*
 * Holds a response made of a repeated list of Comment messages and an optional int32 entry count,
 * and converts it to and from the protocol buffer wire format. Instances are filled by the
 * companion builder, which writes the package-private fields directly, while this class exposes
 * only getters. writeTo and getSerializedSize walk the fields in field-number order and then add
 * any unknown fields kept from parsing. Every parseFrom variant creates a builder, merges the
 * input and finishes with buildParsed.
 */
package org.norsaza.android.apptracker;

public final class Market$CommentsResponse extends com.google.protobuf.GeneratedMessage {
    // Use Market$CommentsResponse.newBuilder() to construct.
    Market$CommentsResponse() {
    }

    /**
     * Shared empty message returned by getDefaultInstance. Builders compare against it by identity
     * to skip merging it.
     */
    private static final org.norsaza.android.apptracker.Market$CommentsResponse defaultInstance = new org.norsaza.android.apptracker.Market$CommentsResponse();

    static {
        // Calling into Market when this class loads makes Market initialize first. getDescriptor
        // and the accessor table read its static fields.
        Market.getDescriptor();
        Market.internalForceInit();
    }

    public static org.norsaza.android.apptracker.Market$CommentsResponse getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public org.norsaza.android.apptracker.Market$CommentsResponse getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
        return org.norsaza.android.apptracker.Market.internal_static_CommentsResponse_descriptor;
    }

    @Override
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return org.norsaza.android.apptracker.Market.internal_static_CommentsResponse_fieldAccessorTable;
    }

    // repeated .Comment comments = 1;
    public static final int COMMENTS_FIELD_NUMBER = 1;
    /**
     * Starts as the shared immutable empty list. The builder replaces it with an ArrayList on the
     * first add, and buildPartial wraps that list read-only.
     */
    java.util.List<org.norsaza.android.apptracker.Market$Comment> comments_ = java.util.Collections
            .emptyList();

    public java.util.List<org.norsaza.android.apptracker.Market$Comment> getCommentsList() {
        return comments_;
    }

    public int getCommentsCount() {
        return comments_.size();
    }

    public org.norsaza.android.apptracker.Market$Comment getComments(int index) {
        return comments_.get(index);
    }

    // optional int32 entriesCount = 2 [default = 0];
    public static final int ENTRIESCOUNT_FIELD_NUMBER = 2;
    /**
     * A separate presence flag, because an entriesCount_ of 0 cannot tell an unset field from an
     * explicit zero.
     */
    boolean hasEntriesCount;

    int entriesCount_ = 0;

    public boolean hasEntriesCount() {
        return hasEntriesCount;
    }

    public int getEntriesCount() {
        return entriesCount_;
    }

    @Override
    public final boolean isInitialized() {
        // Neither field is required, so every instance counts as complete and buildParsed never
        // rejects one.
        return true;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
        // Each comment is written as its own field-1 record, in list order.
        for (org.norsaza.android.apptracker.Market$Comment element : getCommentsList()) {
            output.writeMessage(1, element);
        }
        // Field 2 is written only when its flag is set, so a count of 0 without the flag adds
        // nothing to the output.
        if (hasEntriesCount()) {
            output.writeInt32(2, getEntriesCount());
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * -1 marks a size not yet computed, since any real size is 0 or more.
     */
    private int memoizedSerializedSize = -1;

    @Override
    public int getSerializedSize() {
        // Once cached, the value is returned as is, so the fields must not change after the first
        // call.
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;

        size = 0;
        for (org.norsaza.android.apptracker.Market$Comment element : getCommentsList()) {
            // Each comment costs one tag byte, a varint length and its body. A 20-byte comment
            // adds 1 + 1 + 20 = 22.
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, element);
        }
        if (hasEntriesCount()) {
            // This is a tag byte plus a varint. A count of 5 takes 2 bytes, while a negative count
            // is sign-extended to 10 varint bytes, 11 in all.
            size += com.google.protobuf.CodedOutputStream.computeInt32Size(2,
                    getEntriesCount());
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    public static org.norsaza.android.apptracker.Market$CommentsResponse parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // The cast is needed because this mergeFrom overload is inherited and returns the base
        // type.
        return ((Market$CommentsResponse$Builder) newBuilder().mergeFrom(data)).buildParsed();
    }

    public static org.norsaza.android.apptracker.Market$CommentsResponse parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return ((Market$CommentsResponse$Builder) newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
    }

    public static org.norsaza.android.apptracker.Market$CommentsResponse parseFrom(
            byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return ((Market$CommentsResponse$Builder) newBuilder().mergeFrom(data)).buildParsed();
    }

    public static org.norsaza.android.apptracker.Market$CommentsResponse parseFrom(
            byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return ((Market$CommentsResponse$Builder) newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
    }

    public static org.norsaza.android.apptracker.Market$CommentsResponse parseFrom(
            java.io.InputStream input) throws java.io.IOException {
        return ((Market$CommentsResponse$Builder) newBuilder().mergeFrom(input)).buildParsed();
    }

    public static org.norsaza.android.apptracker.Market$CommentsResponse parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return ((Market$CommentsResponse$Builder) newBuilder().mergeFrom(input, extensionRegistry)).buildParsed();
    }

    public static org.norsaza.android.apptracker.Market$CommentsResponse parseDelimitedFrom(
            java.io.InputStream input) throws java.io.IOException {
        Market$CommentsResponse$Builder builder = newBuilder();
        // mergeDelimitedFrom returns false when the stream is already at its end, so null means no
        // message rather than an empty one.
        return builder.mergeDelimitedFrom(input) ? builder.buildParsed() : null;
    }

    public static org.norsaza.android.apptracker.Market$CommentsResponse parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        Market$CommentsResponse$Builder builder = newBuilder();
        return builder.mergeDelimitedFrom(input, extensionRegistry) ? builder.buildParsed() : null;
    }

    public static org.norsaza.android.apptracker.Market$CommentsResponse parseFrom(
            com.google.protobuf.CodedInputStream input) throws java.io.IOException {
        return ((Market$CommentsResponse$Builder) newBuilder().mergeFrom(input)).buildParsed();
    }

    public static org.norsaza.android.apptracker.Market$CommentsResponse parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        // No cast is needed because the builder overrides this mergeFrom overload with its own
        // return type.
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }

    public static Market$CommentsResponse$Builder newBuilder() {
        return Market$CommentsResponse$Builder.create();
    }

    @Override
    public Market$CommentsResponse$Builder newBuilderForType() {
        return newBuilder();
    }

    public static Market$CommentsResponse$Builder newBuilder(
            org.norsaza.android.apptracker.Market$CommentsResponse prototype) {
        // Starts from a copy of prototype's set fields, comments and unknown fields. toBuilder
        // uses this to give an editable copy of this message.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public Market$CommentsResponse$Builder toBuilder() {
        return newBuilder(this);
    }
}
