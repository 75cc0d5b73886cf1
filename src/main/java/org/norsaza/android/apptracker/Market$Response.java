package org.norsaza.android.apptracker;

/**
 * Answer to a Request: one ResponseGroup per request group, written as repeated group 1.
 */
public final class Market$Response extends com.google.protobuf.GeneratedMessage {
    // Use Market$Response.newBuilder() to construct.
    Market$Response() {
    }

    /**
     * Shared instance with no field set; the builders compare against it by identity.
     */
    private static final Market$Response defaultInstance;

    public static Market$Response getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public Market$Response getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
        return Market.internal_static_Response_descriptor;
    }

    @Override
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internalGetFieldAccessorTable() {
        return Market.internal_static_Response_fieldAccessorTable;
    }

    // repeated group ResponseGroup = 1;
    public static final int RESPONSEGROUP_FIELD_NUMBER = 1;
    /**
     * The list starts as the shared immutable empty list. The builder swaps it for an ArrayList
     * before the first add, and buildPartial wraps that list as unmodifiable.
     */
    java.util.List<Market$Response$ResponseGroup> responseGroup_ =
            java.util.Collections.emptyList();

    public java.util.List<Market$Response$ResponseGroup> getResponseGroupList() {
        // The list is returned without a copy. On a built message it is either unmodifiable or the
        // immutable empty list, so callers cannot change it.
        return responseGroup_;
    }

    public int getResponseGroupCount() {
        return responseGroup_.size();
    }

    public Market$Response$ResponseGroup getResponseGroup(int index) {
        // Outside 0 to getResponseGroupCount() - 1, this throws IndexOutOfBoundsException.
        return responseGroup_.get(index);
    }

    @Override
    public final boolean isInitialized() {
        // No field is required, here or in any nested message.
        return true;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
        // Field-number order, then the unknown fields; getSerializedSize counts the same parts.
        for (Market$Response$ResponseGroup element : getResponseGroupList()) {
            // Each group sits between start key 11 and end key 12 with no length prefix, which is
            // why the parser must read up to the end-group tag.
            output.writeGroup(1, element);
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
        for (Market$Response$ResponseGroup element : getResponseGroupList()) {
            // computeGroupSize counts both keys plus the body. For field 1 each key is one byte,
            // so a 20-byte group costs 22.
            size += com.google.protobuf.CodedOutputStream.computeGroupSize(1, element);
        }
        // The unknown fields are counted here just as writeTo writes them after the groups.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    public static Market$Response parseFrom(com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static Market$Response parseFrom(com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data,
                extensionRegistry).buildParsed();
    }

    public static Market$Response parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static Market$Response parseFrom(byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data,
                extensionRegistry).buildParsed();
    }

    public static Market$Response parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return newBuilder().mergeFrom(input).buildParsed();
    }

    public static Market$Response parseFrom(java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return newBuilder().mergeFrom(input,
                extensionRegistry).buildParsed();
    }

    /**
     * Reads a varint length prefix, then one message; null when the stream is already at its end.
     */
    public static Market$Response parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        Market$Response$Builder builder = newBuilder();
        // The method returns null only when the stream ends before any length prefix. A cut-off
        // message throws instead.
        return builder.mergeDelimitedFrom(input) ? builder.buildParsed() : null;
    }

    public static Market$Response parseDelimitedFrom(java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        Market$Response$Builder builder = newBuilder();
        return builder.mergeDelimitedFrom(input, extensionRegistry) ? builder.buildParsed() : null;
    }

    public static Market$Response parseFrom(com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return newBuilder().mergeFrom(input).buildParsed();
    }

    public static Market$Response parseFrom(com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }

    public static Market$Response$Builder newBuilder() {
        return Market$Response$Builder.create();
    }

    @Override
    public Market$Response$Builder newBuilderForType() {
        return newBuilder();
    }

    public static Market$Response$Builder newBuilder(Market$Response prototype) {
        // The new builder gets its own list that holds the same group objects as the prototype.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public Market$Response$Builder toBuilder() {
        return newBuilder(this);
    }

    static {
        // The default instance is made first, so getDefaultInstance() never returns null once
        // this class is loaded; then the Market descriptors are forced to load.
        defaultInstance = new Market$Response();
        Market.getDescriptor();
        Market.internalForceInit();
    }
}
