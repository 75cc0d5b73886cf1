package org.norsaza.android.apptracker;

/**
 * Sub-category answer. The app reads no field of it, so none is declared; whatever the
 * server sends is kept as unknown fields.
 */
public final class Market$SubCategoriesResponse extends com.google.protobuf.GeneratedMessage {
    // Use Market$SubCategoriesResponse.newBuilder() to construct.
    Market$SubCategoriesResponse() {
    }

    /**
     * Shared instance with no field set; the builders compare against it by identity.
     */
    private static final Market$SubCategoriesResponse defaultInstance;

    /**
     * The same instance is returned on every call; the builders test for it by identity.
     */
    public static Market$SubCategoriesResponse getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public Market$SubCategoriesResponse getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
        // Filled in by Market's static block, which the static block below forces to run.
        return Market.internal_static_SubCategoriesResponse_descriptor;
    }

    @Override
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internalGetFieldAccessorTable() {
        return Market.internal_static_SubCategoriesResponse_fieldAccessorTable;
    }

    @Override
    public final boolean isInitialized() {
        // No field is required, here or in any nested message.
        return true;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
        // Only unknown fields exist here, so whatever was parsed in is written back out. A message
        // with none writes zero bytes.
        getUnknownFields().writeTo(output);
    }

    /**
     * -1 until computed; a built message no longer changes, so the cached size stays valid.
     */
    private int memoizedSerializedSize = -1;

    @Override
    public int getSerializedSize() {
        // The field is read into a local once, so the check and the return agree. A race between
        // threads only repeats the same computation.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // The unknown fields are the only content, so an empty message reports 0.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    public static Market$SubCategoriesResponse parseFrom(com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // buildParsed turns a missing required field into InvalidProtocolBufferException. This
        // type declares none, so only malformed or unreadable input makes these methods throw.
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static Market$SubCategoriesResponse parseFrom(com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data,
                extensionRegistry).buildParsed();
    }

    public static Market$SubCategoriesResponse parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static Market$SubCategoriesResponse parseFrom(byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data,
                extensionRegistry).buildParsed();
    }

    public static Market$SubCategoriesResponse parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        // The whole stream is read as one message. Use parseDelimitedFrom to read several messages
        // from one stream.
        return newBuilder().mergeFrom(input).buildParsed();
    }

    public static Market$SubCategoriesResponse parseFrom(java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return newBuilder().mergeFrom(input,
                extensionRegistry).buildParsed();
    }

    /**
     * Reads a varint length prefix, then one message; null when the stream is already at its end.
     */
    public static Market$SubCategoriesResponse parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        Market$SubCategoriesResponse$Builder builder = newBuilder();
        // false means the stream ended before any length prefix. The null return lets a loop over
        // several messages stop there.
        return builder.mergeDelimitedFrom(input) ? builder.buildParsed() : null;
    }

    public static Market$SubCategoriesResponse parseDelimitedFrom(java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        Market$SubCategoriesResponse$Builder builder = newBuilder();
        return builder.mergeDelimitedFrom(input, extensionRegistry) ? builder.buildParsed() : null;
    }

    public static Market$SubCategoriesResponse parseFrom(com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return newBuilder().mergeFrom(input).buildParsed();
    }

    public static Market$SubCategoriesResponse parseFrom(com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }

    public static Market$SubCategoriesResponse$Builder newBuilder() {
        // Each builder gets a new empty message of its own, so two builders never share one.
        return Market$SubCategoriesResponse$Builder.create();
    }

    @Override
    public Market$SubCategoriesResponse$Builder newBuilderForType() {
        return newBuilder();
    }

    public static Market$SubCategoriesResponse$Builder newBuilder(
            Market$SubCategoriesResponse prototype) {
        // Copies the prototype's unknown fields. The default instance yields an empty builder.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public Market$SubCategoriesResponse$Builder toBuilder() {
        return newBuilder(this);
    }

    static {
        // The default instance is made first, so getDefaultInstance() never returns null once
        // this class is loaded; then the Market descriptors are forced to load.
        defaultInstance = new Market$SubCategoriesResponse();
        // Loading Market runs its static block, which builds the descriptor and accessor table
        // returned above.
        Market.getDescriptor();
        Market.internalForceInit();
    }
}
