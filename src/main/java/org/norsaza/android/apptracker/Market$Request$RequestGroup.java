package org.norsaza.android.apptracker;

/**
 * One entry of Request's repeated group 2. Each entry carries one request; the server answers
 * with one Response group per entry, in the same order.
 */
public final class Market$Request$RequestGroup extends com.google.protobuf.GeneratedMessage {
    // Use Market$Request$RequestGroup.newBuilder() to construct.
    Market$Request$RequestGroup() {
        // Without this call, the three message fields would start out null instead of holding
        // default instances.
        initFields();
    }

    /**
     * Shared instance with no field set; the builders compare against it by identity.
     */
    private static final Market$Request$RequestGroup defaultInstance;

    public static Market$Request$RequestGroup getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public Market$Request$RequestGroup getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
        return Market.internal_static_Request_RequestGroup_descriptor;
    }

    @Override
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internalGetFieldAccessorTable() {
        return Market.internal_static_Request_RequestGroup_fieldAccessorTable;
    }

    // optional .AppsRequest appsRequest = 4;
    public static final int APPSREQUEST_FIELD_NUMBER = 4;
    boolean hasAppsRequest;
    /**
     * initFields and clearAppsRequest put the default instance here, not null.
     */
    Market$AppsRequest appsRequest_;

    public boolean hasAppsRequest() {
        return hasAppsRequest;
    }

    public Market$AppsRequest getAppsRequest() {
        // Returns the default instance when the field is unset, so callers need hasAppsRequest to
        // tell unset from empty.
        return appsRequest_;
    }

    // optional .CommentsRequest commentsRequest = 5;
    public static final int COMMENTSREQUEST_FIELD_NUMBER = 5;
    boolean hasCommentsRequest;
    Market$CommentsRequest commentsRequest_;

    public boolean hasCommentsRequest() {
        return hasCommentsRequest;
    }

    public Market$CommentsRequest getCommentsRequest() {
        return commentsRequest_;
    }

    // optional .GetImageRequest imageRequest = 12;
    public static final int IMAGEREQUEST_FIELD_NUMBER = 12;
    boolean hasImageRequest;
    Market$GetImageRequest imageRequest_;

    public boolean hasImageRequest() {
        return hasImageRequest;
    }

    public Market$GetImageRequest getImageRequest() {
        return imageRequest_;
    }

    private void initFields() {
        // Unset message and enum fields hold their defaults, never null.
        appsRequest_ = Market$AppsRequest.getDefaultInstance();
        commentsRequest_ = Market$CommentsRequest.getDefaultInstance();
        imageRequest_ = Market$GetImageRequest.getDefaultInstance();
    }

    @Override
    public final boolean isInitialized() {
        // No field is required, here or in any nested message.
        return true;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
        // Field-number order, then the unknown fields; getSerializedSize counts the same parts.
        if (hasAppsRequest()) {
            // Writes tag 34, then the sub-message's size as a varint, then its bytes. The size
            // comes from that message's getSerializedSize.
            output.writeMessage(4, getAppsRequest());
        }
        if (hasCommentsRequest()) {
            output.writeMessage(5, getCommentsRequest());
        }
        if (hasImageRequest()) {
            // Field 12 goes last, after 4 and 5, keeping field-number order.
            output.writeMessage(12, getImageRequest());
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * -1 until computed; a built message no longer changes, so the cached size stays valid.
     */
    private int memoizedSerializedSize = -1;

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (hasAppsRequest()) {
            // computeMessageSize(4, m) is 1 tag byte + the varint of m's size + m's size. For an
            // empty sub-message this gives 1 + 1 + 0 = 2.
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(4, getAppsRequest());
        }
        if (hasCommentsRequest()) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(5,
                    getCommentsRequest());
        }
        if (hasImageRequest()) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(12, getImageRequest());
        }
        // This must count exactly what writeTo emits, because an enclosing message takes its
        // length prefix from this size.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    public static Market$Request$RequestGroup parseFrom(com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // buildParsed would turn a missing required field into InvalidProtocolBufferException.
        // With no field required, only malformed bytes fail here.
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static Market$Request$RequestGroup parseFrom(com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data,
                extensionRegistry).buildParsed();
    }

    public static Market$Request$RequestGroup parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static Market$Request$RequestGroup parseFrom(byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data,
                extensionRegistry).buildParsed();
    }

    public static Market$Request$RequestGroup parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        // Reads the stream to its end as one message. Use parseDelimitedFrom to read several
        // messages from one stream.
        return newBuilder().mergeFrom(input).buildParsed();
    }

    public static Market$Request$RequestGroup parseFrom(java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return newBuilder().mergeFrom(input,
                extensionRegistry).buildParsed();
    }

    /**
     * Reads a varint length prefix, then one message; null when the stream is already at its end.
     */
    public static Market$Request$RequestGroup parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        Market$Request$RequestGroup$Builder builder = newBuilder();
        return builder.mergeDelimitedFrom(input) ? builder.buildParsed() : null;
    }

    public static Market$Request$RequestGroup parseDelimitedFrom(java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        Market$Request$RequestGroup$Builder builder = newBuilder();
        return builder.mergeDelimitedFrom(input, extensionRegistry) ? builder.buildParsed() : null;
    }

    public static Market$Request$RequestGroup parseFrom(com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return newBuilder().mergeFrom(input).buildParsed();
    }

    public static Market$Request$RequestGroup parseFrom(com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }

    public static Market$Request$RequestGroup$Builder newBuilder() {
        return Market$Request$RequestGroup$Builder.create();
    }

    @Override
    public Market$Request$RequestGroup$Builder newBuilderForType() {
        return newBuilder();
    }

    public static Market$Request$RequestGroup$Builder newBuilder(
            Market$Request$RequestGroup prototype) {
        // The prototype stays as it is. Its sub-messages are stored by reference, not copied,
        // because the merge methods store a value as given into an unset field.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public Market$Request$RequestGroup$Builder toBuilder() {
        return newBuilder(this);
    }

    static {
        // The default instance is made first, so getDefaultInstance() never returns null once
        // this class is loaded; then the Market descriptors are forced to load.
        defaultInstance = new Market$Request$RequestGroup();
        Market.getDescriptor();
        Market.internalForceInit();
    }
}
