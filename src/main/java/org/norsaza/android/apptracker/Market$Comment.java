package org.norsaza.android.apptracker;

/**
 * One user comment: its text, the star rating, the author and the creation time in
 * milliseconds since the epoch.
 */
public final class Market$Comment extends com.google.protobuf.GeneratedMessage {
    // Use Market$Comment.newBuilder() to construct.
    Market$Comment() {
    }

    /**
     * Shared instance with no field set; the builders compare against it by identity.
     */
    private static final Market$Comment defaultInstance;

    public static Market$Comment getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public Market$Comment getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
        return Market.internal_static_Comment_descriptor;
    }

    @Override
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internalGetFieldAccessorTable() {
        return Market.internal_static_Comment_fieldAccessorTable;
    }

    // optional string text = 1;
    public static final int TEXT_FIELD_NUMBER = 1;
    /**
     * The flag is kept apart from the value, so a field set to its default value is still written.
     * A field with the flag false is never written.
     */
    boolean hasText;
    String text_ = "";

    public boolean hasText() {
        return hasText;
    }

    public String getText() {
        return text_;
    }

    // optional int32 rating = 2;
    public static final int RATING_FIELD_NUMBER = 2;
    boolean hasRating;
    /**
     * getRating returns 0 for both an unset rating and a set rating of 0; hasRating tells them
     * apart.
     */
    int rating_ = 0;

    public boolean hasRating() {
        return hasRating;
    }

    public int getRating() {
        return rating_;
    }

    // optional string authorName = 3;
    public static final int AUTHORNAME_FIELD_NUMBER = 3;
    boolean hasAuthorName;
    String authorName_ = "";

    public boolean hasAuthorName() {
        return hasAuthorName;
    }

    public String getAuthorName() {
        return authorName_;
    }

    // optional uint64 creationTime = 4;
    public static final int CREATIONTIME_FIELD_NUMBER = 4;
    boolean hasCreationTime;
    /**
     * Holds a uint64 in a signed long. Compare it with Long.compareUnsigned if values may exceed
     * Long.MAX_VALUE.
     */
    long creationTime_ = 0L;

    public boolean hasCreationTime() {
        return hasCreationTime;
    }

    public long getCreationTime() {
        return creationTime_;
    }

    @Override
    public final boolean isInitialized() {
        // No field is required, here or in any nested message.
        return true;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
        // Field-number order, then the unknown fields; getSerializedSize counts the same parts.
        if (hasText()) {
            output.writeString(1, getText());
        }
        if (hasRating()) {
            // int32 is written as a sign-extended varint. Rating 5 takes 1 tag byte + 1 byte = 2
            // bytes, but -1 takes 1 + 10 = 11.
            output.writeInt32(2, getRating());
        }
        if (hasAuthorName()) {
            output.writeString(3, getAuthorName());
        }
        if (hasCreationTime()) {
            // Written unsigned: a negative long takes the full 10 varint bytes.
            output.writeUInt64(4, getCreationTime());
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * -1 until computed; a built message no longer changes, so the cached size stays valid.
     */
    private int memoizedSerializedSize = -1;

    @Override
    public int getSerializedSize() {
        // Cached after the first call; valid because a built comment does not change.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (hasText()) {
            // Counts the tag, the length prefix and the UTF-8 bytes. Example: a 2-byte text costs
            // 1 + 1 + 2 = 4 bytes.
            size += com.google.protobuf.CodedOutputStream.computeStringSize(1, getText());
        }
        if (hasRating()) {
            size += com.google.protobuf.CodedOutputStream.computeInt32Size(2, getRating());
        }
        if (hasAuthorName()) {
            size += com.google.protobuf.CodedOutputStream.computeStringSize(3, getAuthorName());
        }
        if (hasCreationTime()) {
            // One tag byte plus 1 to 10 varint bytes. Example: 300 needs 2 varint bytes, so 3 in
            // all.
            size += com.google.protobuf.CodedOutputStream.computeUInt64Size(4, getCreationTime());
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    public static Market$Comment parseFrom(com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Input with no bytes gives a comment with no field set.
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static Market$Comment parseFrom(com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data,
                extensionRegistry).buildParsed();
    }

    public static Market$Comment parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static Market$Comment parseFrom(byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data,
                extensionRegistry).buildParsed();
    }

    public static Market$Comment parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return newBuilder().mergeFrom(input).buildParsed();
    }

    public static Market$Comment parseFrom(java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return newBuilder().mergeFrom(input,
                extensionRegistry).buildParsed();
    }

    /**
     * Reads a varint length prefix, then one message; null when the stream is already at its end.
     */
    public static Market$Comment parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        Market$Comment$Builder builder = newBuilder();
        // Returns null when the stream ends before a length prefix. A truncated body throws
        // instead.
        return builder.mergeDelimitedFrom(input) ? builder.buildParsed() : null;
    }

    public static Market$Comment parseDelimitedFrom(java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        Market$Comment$Builder builder = newBuilder();
        return builder.mergeDelimitedFrom(input, extensionRegistry) ? builder.buildParsed() : null;
    }

    public static Market$Comment parseFrom(com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return newBuilder().mergeFrom(input).buildParsed();
    }

    public static Market$Comment parseFrom(com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }

    public static Market$Comment$Builder newBuilder() {
        return Market$Comment$Builder.create();
    }

    @Override
    public Market$Comment$Builder newBuilderForType() {
        return newBuilder();
    }

    public static Market$Comment$Builder newBuilder(Market$Comment prototype) {
        // Only the prototype's set fields are copied, so the has flags carry over unchanged.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public Market$Comment$Builder toBuilder() {
        return newBuilder(this);
    }

    static {
        // The default instance is made first, so getDefaultInstance() never returns null once
        // this class is loaded; then the Market descriptors are forced to load.
        defaultInstance = new Market$Comment();
        Market.getDescriptor();
        Market.internalForceInit();
    }
}
