package org.norsaza.android.apptracker;

/**
 * A category entry of a categories answer. The app reads no field of it, so none is
 * declared; whatever the server sends is kept as unknown fields.
 */
public final class Market$Category extends com.google.protobuf.GeneratedMessage {
    // Use Market$Category.newBuilder() to construct.
    Market$Category() {
    }

    /**
     * Shared instance with no field set; the builders compare against it by identity.
     */
    private static final Market$Category defaultInstance;

    public static Market$Category getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public Market$Category getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
        return Market.internal_static_Category_descriptor;
    }

    @Override
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internalGetFieldAccessorTable() {
        return Market.internal_static_Category_fieldAccessorTable;
    }

    @Override
    public final boolean isInitialized() {
        // No field is required, here or in any nested message.
        return true;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
        // Only the unknown fields are written. A parsed category therefore serializes back to the
        // fields the server sent.
        getUnknownFields().writeTo(output);
    }

    /**
     * -1 until computed; a built message no longer changes, so the cached size stays valid.
     */
    private int memoizedSerializedSize = -1;

    @Override
    public int getSerializedSize() {
        // Cached after the first call. The message cannot change once built, so the cache never
        // needs clearing.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // The whole size is that of the unknown fields. A category with none has size 0.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    public static Market$Category parseFrom(com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Any well-formed input parses, since there is no declared field whose type could
        // mismatch.
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static Market$Category parseFrom(com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data,
                extensionRegistry).buildParsed();
    }

    public static Market$Category parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static Market$Category parseFrom(byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data,
                extensionRegistry).buildParsed();
    }

    public static Market$Category parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return newBuilder().mergeFrom(input).buildParsed();
    }

    public static Market$Category parseFrom(java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return newBuilder().mergeFrom(input,
                extensionRegistry).buildParsed();
    }

    /**
     * Reads a varint length prefix, then one message; null when the stream is already at its end.
     */
    public static Market$Category parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        Market$Category$Builder builder = newBuilder();
        // Returns null when the stream ends before a length prefix. A truncated body still throws.
        return builder.mergeDelimitedFrom(input) ? builder.buildParsed() : null;
    }

    public static Market$Category parseDelimitedFrom(java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        Market$Category$Builder builder = newBuilder();
        return builder.mergeDelimitedFrom(input, extensionRegistry) ? builder.buildParsed() : null;
    }

    public static Market$Category parseFrom(com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return newBuilder().mergeFrom(input).buildParsed();
    }

    public static Market$Category parseFrom(com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }

    public static Market$Category$Builder newBuilder() {
        return Market$Category$Builder.create();
    }

    @Override
    public Market$Category$Builder newBuilderForType() {
        return newBuilder();
    }

    public static Market$Category$Builder newBuilder(Market$Category prototype) {
        // Copies the prototype's unknown fields. Changing the builder leaves the prototype as it
        // was.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public Market$Category$Builder toBuilder() {
        // The builder gets its own copy of the unknown fields; this message is not affected by it.
        return newBuilder(this);
    }

    static {
        // The default instance is made first, so getDefaultInstance() never returns null once
        // this class is loaded; then the Market descriptors are forced to load.
        defaultInstance = new Market$Category();
        Market.getDescriptor();
        Market.internalForceInit();
    }
}
