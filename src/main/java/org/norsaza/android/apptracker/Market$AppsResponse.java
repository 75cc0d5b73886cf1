package org.norsaza.android.apptracker;

/**
 * Answer to an AppsRequest: the matching apps, in the order the server ranked them.
 */
public final class Market$AppsResponse extends com.google.protobuf.GeneratedMessage {
    // Use Market$AppsResponse.newBuilder() to construct.
    Market$AppsResponse() {
    }

    /**
     * Shared instance with no field set; the builders compare against it by identity.
     */
    private static final Market$AppsResponse defaultInstance;

    public static Market$AppsResponse getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public Market$AppsResponse getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
        return Market.internal_static_AppsResponse_descriptor;
    }

    @Override
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internalGetFieldAccessorTable() {
        return Market.internal_static_AppsResponse_fieldAccessorTable;
    }

    // repeated .App app = 1;
    public static final int APP_FIELD_NUMBER = 1;
    /**
     * Starts as the shared empty list. The builder swaps it for an ArrayList on the first add and
     * wraps it read-only on build, so a built message's list cannot change.
     */
    java.util.List<Market$App> app_ = java.util.Collections.emptyList();

    /**
     * Returns the field itself, not a copy. On a built message it is read-only.
     */
    public java.util.List<Market$App> getAppList() {
        return app_;
    }

    public int getAppCount() {
        return app_.size();
    }

    public Market$App getApp(int index) {
        return app_.get(index);
    }

    @Override
    public final boolean isInitialized() {
        // No field is required, here or in any nested message.
        return true;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
        // Field-number order, then the unknown fields; getSerializedSize counts the same parts.
        for (Market$App element : getAppList()) {
            // Each app is its own field-1 entry with a length prefix, written in list order.
            output.writeMessage(1, element);
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * -1 until computed; a built message no longer changes, so the cached size stays valid.
     */
    private int memoizedSerializedSize = -1;

    @Override
    public int getSerializedSize() {
        // A plain int field; two threads computing at once store the same value.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        for (Market$App element : getAppList()) {
            // Counts the tag byte, the length prefix and the body. Example: an App encoding to 5
            // bytes costs 1 + 1 + 5 = 7 bytes.
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, element);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    public static Market$AppsResponse parseFrom(com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Empty input is valid and yields a message with no apps.
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static Market$AppsResponse parseFrom(com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data,
                extensionRegistry).buildParsed();
    }

    public static Market$AppsResponse parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static Market$AppsResponse parseFrom(byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data,
                extensionRegistry).buildParsed();
    }

    public static Market$AppsResponse parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return newBuilder().mergeFrom(input).buildParsed();
    }

    public static Market$AppsResponse parseFrom(java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return newBuilder().mergeFrom(input,
                extensionRegistry).buildParsed();
    }

    /**
     * Reads a varint length prefix, then one message; null when the stream is already at its end.
     */
    public static Market$AppsResponse parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        Market$AppsResponse$Builder builder = newBuilder();
        // mergeDelimitedFrom returns false when the stream ends before a length prefix; that case
        // gives null rather than an exception.
        return builder.mergeDelimitedFrom(input) ? builder.buildParsed() : null;
    }

    public static Market$AppsResponse parseDelimitedFrom(java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        Market$AppsResponse$Builder builder = newBuilder();
        return builder.mergeDelimitedFrom(input, extensionRegistry) ? builder.buildParsed() : null;
    }

    public static Market$AppsResponse parseFrom(com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return newBuilder().mergeFrom(input).buildParsed();
    }

    public static Market$AppsResponse parseFrom(com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }

    public static Market$AppsResponse$Builder newBuilder() {
        return Market$AppsResponse$Builder.create();
    }

    @Override
    public Market$AppsResponse$Builder newBuilderForType() {
        return newBuilder();
    }

    public static Market$AppsResponse$Builder newBuilder(Market$AppsResponse prototype) {
        // The prototype's apps are copied into the builder's own list, so editing the builder
        // leaves the prototype as it was.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public Market$AppsResponse$Builder toBuilder() {
        // The returned builder holds a copy; this message stays unchanged whatever is done to it.
        return newBuilder(this);
    }

    static {
        // The default instance is made first, so getDefaultInstance() never returns null once
        // this class is loaded; then the Market descriptors are forced to load.
        defaultInstance = new Market$AppsResponse();
        Market.getDescriptor();
        Market.internalForceInit();
    }
}
