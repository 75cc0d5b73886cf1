package org.norsaza.android.apptracker;

/**
 * Context of one response group. The app reads no field of it, so none is declared;
 * whatever the server sends is kept as unknown fields.
 */
public final class Market$ResponseContext extends com.google.protobuf.GeneratedMessage {
    // Use Market$ResponseContext.newBuilder() to construct.
    Market$ResponseContext() {
    }

    /**
     * Shared instance with no field set; the builders compare against it by identity.
     */
    private static final Market$ResponseContext defaultInstance;

    /**
     * The same instance is returned on every call; the builders skip merging it by comparing
     * identity.
     */
    public static Market$ResponseContext getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public Market$ResponseContext getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
        // Set by Market's static block. The static block below loads Market before this class is
        // used.
        return Market.internal_static_ResponseContext_descriptor;
    }

    @Override
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internalGetFieldAccessorTable() {
        return Market.internal_static_ResponseContext_fieldAccessorTable;
    }

    @Override
    public final boolean isInitialized() {
        // No field is required, here or in any nested message.
        return true;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
        // Only the unknown fields are written, so the fields parsed in go back out. An empty
        // message writes nothing.
        getUnknownFields().writeTo(output);
    }

    /**
     * -1 until computed; a built message no longer changes, so the cached size stays valid.
     */
    private int memoizedSerializedSize = -1;

    @Override
    public int getSerializedSize() {
        // The cache is read into a local once, so the check and the return see the same value. Two
        // threads can at worst both compute the same size.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // Unknown fields are the whole content, so an empty message reports 0.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    public static Market$ResponseContext parseFrom(com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // buildParsed reports a missing required field as InvalidProtocolBufferException. None is
        // declared here, so these methods throw only on malformed or unreadable input.
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static Market$ResponseContext parseFrom(com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data,
                extensionRegistry).buildParsed();
    }

    public static Market$ResponseContext parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static Market$ResponseContext parseFrom(byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data,
                extensionRegistry).buildParsed();
    }

    public static Market$ResponseContext parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return newBuilder().mergeFrom(input).buildParsed();
    }

    public static Market$ResponseContext parseFrom(java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return newBuilder().mergeFrom(input,
                extensionRegistry).buildParsed();
    }

    /**
     * Reads a varint length prefix, then one message; null when the stream is already at its end.
     */
    public static Market$ResponseContext parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        Market$ResponseContext$Builder builder = newBuilder();
        // mergeDelimitedFrom returns false only when the stream ends before a length prefix. A
        // caller reading messages in a row uses that null to find the end.
        return builder.mergeDelimitedFrom(input) ? builder.buildParsed() : null;
    }

    public static Market$ResponseContext parseDelimitedFrom(java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        Market$ResponseContext$Builder builder = newBuilder();
        return builder.mergeDelimitedFrom(input, extensionRegistry) ? builder.buildParsed() : null;
    }

    public static Market$ResponseContext parseFrom(com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return newBuilder().mergeFrom(input).buildParsed();
    }

    public static Market$ResponseContext parseFrom(com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }

    public static Market$ResponseContext$Builder newBuilder() {
        // Each call makes a new builder holding its own empty message, so builders never share
        // state.
        return Market$ResponseContext$Builder.create();
    }

    @Override
    public Market$ResponseContext$Builder newBuilderForType() {
        return newBuilder();
    }

    public static Market$ResponseContext$Builder newBuilder(Market$ResponseContext prototype) {
        // The prototype's unknown fields are copied. Passing the default instance gives an empty
        // builder.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public Market$ResponseContext$Builder toBuilder() {
        return newBuilder(this);
    }

    static {
        // The default instance is made first, so getDefaultInstance() never returns null once
        // this class is loaded; then the Market descriptors are forced to load.
        defaultInstance = new Market$ResponseContext();
        // Loading Market runs its static block, which builds the descriptor and accessor table
        // this class returns.
        Market.getDescriptor();
        Market.internalForceInit();
    }
}
