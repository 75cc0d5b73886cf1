package org.norsaza.android.apptracker;

/**
 * Asks for one page of comments on an app: entriesCount comments from startIndex on.
 */
public final class Market$CommentsRequest extends com.google.protobuf.GeneratedMessage {
    // Use Market$CommentsRequest.newBuilder() to construct.
    Market$CommentsRequest() {
    }

    /**
     * Shared instance with no field set; the builders compare against it by identity.
     */
    private static final Market$CommentsRequest defaultInstance;

    /**
     * Returns the same object on every call, and it is never null once the class is loaded.
     */
    public static Market$CommentsRequest getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public Market$CommentsRequest getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * Comes from the Market file descriptor, which the static block below forces to load.
     */
    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
        return Market.internal_static_CommentsRequest_descriptor;
    }

    @Override
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internalGetFieldAccessorTable() {
        return Market.internal_static_CommentsRequest_fieldAccessorTable;
    }

    // optional string appId = 1;
    public static final int APPID_FIELD_NUMBER = 1;
    /**
     * The builder sets this flag together with appId_. A field set to its default value still
     * counts as set and is written.
     */
    boolean hasAppId;
    String appId_ = "";

    public boolean hasAppId() {
        return hasAppId;
    }

    public String getAppId() {
        return appId_;
    }

    // optional int32 startIndex = 2;
    public static final int STARTINDEX_FIELD_NUMBER = 2;
    boolean hasStartIndex;
    int startIndex_ = 0;

    public boolean hasStartIndex() {
        return hasStartIndex;
    }

    public int getStartIndex() {
        return startIndex_;
    }

    // optional int32 entriesCount = 3;
    public static final int ENTRIESCOUNT_FIELD_NUMBER = 3;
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
        // No field is required, here or in any nested message.
        return true;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
        // Field-number order, then the unknown fields; getSerializedSize counts the same parts.
        if (hasAppId()) {
            // A string goes out with a length prefix. For example, appId "abc" takes 1 tag byte +
            // 1 length byte + 3 = 5 bytes.
            output.writeString(1, getAppId());
        }
        if (hasStartIndex()) {
            // A negative int32 is written sign-extended as a 10-byte varint. With its tag,
            // startIndex -1 takes 11 bytes, while startIndex 5 takes 2.
            output.writeInt32(2, getStartIndex());
        }
        if (hasEntriesCount()) {
            output.writeInt32(3, getEntriesCount());
        }
        // Unknown fields kept from parsing are written back out, so a parse and write round trip
        // drops none of them.
        getUnknownFields().writeTo(output);
    }

    /**
     * -1 until computed; a built message no longer changes, so the cached size stays valid.
     */
    private int memoizedSerializedSize = -1;

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // A size of 0 is a valid cached value, which is why -1 marks "not computed".
        if (size != -1) {
            return size;
        }

        size = 0;
        if (hasAppId()) {
            size += com.google.protobuf.CodedOutputStream.computeStringSize(1, getAppId());
        }
        if (hasStartIndex()) {
            size += com.google.protobuf.CodedOutputStream.computeInt32Size(2, getStartIndex());
        }
        if (hasEntriesCount()) {
            size += com.google.protobuf.CodedOutputStream.computeInt32Size(3, getEntriesCount());
        }
        // This must count exactly what writeTo emits, because an enclosing message takes its
        // length prefix from this size.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    public static Market$CommentsRequest parseFrom(com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // buildParsed would turn a missing required field into InvalidProtocolBufferException.
        // With no field required, only malformed bytes fail here.
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static Market$CommentsRequest parseFrom(com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data,
                extensionRegistry).buildParsed();
    }

    public static Market$CommentsRequest parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static Market$CommentsRequest parseFrom(byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data,
                extensionRegistry).buildParsed();
    }

    public static Market$CommentsRequest parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        // Reads the stream to its end as one message. Use parseDelimitedFrom to read several
        // messages from one stream.
        return newBuilder().mergeFrom(input).buildParsed();
    }

    public static Market$CommentsRequest parseFrom(java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return newBuilder().mergeFrom(input,
                extensionRegistry).buildParsed();
    }

    /**
     * Reads a varint length prefix, then one message; null when the stream is already at its end.
     */
    public static Market$CommentsRequest parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        Market$CommentsRequest$Builder builder = newBuilder();
        return builder.mergeDelimitedFrom(input) ? builder.buildParsed() : null;
    }

    public static Market$CommentsRequest parseDelimitedFrom(java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        Market$CommentsRequest$Builder builder = newBuilder();
        return builder.mergeDelimitedFrom(input, extensionRegistry) ? builder.buildParsed() : null;
    }

    public static Market$CommentsRequest parseFrom(com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return newBuilder().mergeFrom(input).buildParsed();
    }

    public static Market$CommentsRequest parseFrom(com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }

    public static Market$CommentsRequest$Builder newBuilder() {
        return Market$CommentsRequest$Builder.create();
    }

    @Override
    public Market$CommentsRequest$Builder newBuilderForType() {
        return newBuilder();
    }

    public static Market$CommentsRequest$Builder newBuilder(Market$CommentsRequest prototype) {
        // Copies the prototype's set and unknown fields into a new builder; the prototype itself
        // stays as it is.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public Market$CommentsRequest$Builder toBuilder() {
        return newBuilder(this);
    }

    static {
        // The default instance is made first, so getDefaultInstance() never returns null once
        // this class is loaded; then the Market descriptors are forced to load.
        defaultInstance = new Market$CommentsRequest();
        Market.getDescriptor();
        Market.internalForceInit();
    }
}
