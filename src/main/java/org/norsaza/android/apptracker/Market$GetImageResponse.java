/*
 * Carries a single optional bytes field of image data and converts it to and from the protocol
 * buffer wire format. The has-flag decides whether writeTo emits field 1, and unknown fields kept
 * from parsing are always written after it. Every parse method builds through
 * Market$GetImageResponse$Builder, merging the input and finishing with buildParsed, so the
 * builder fills in the package-private fields. getSerializedSize caches its first result, so the
 * message is expected not to change once sized.
 */
package org.norsaza.android.apptracker;

public final class Market$GetImageResponse extends
        com.google.protobuf.GeneratedMessage {
    
    private static final Market$GetImageResponse defaultInstance = new Market$GetImageResponse();
    
    /**
     * Invoking the outer Market class's static methods makes it initialise before getDescriptor or
     * the accessor table reads its static fields.
     */
    static
    {
        Market.getDescriptor();
        Market.internalForceInit();
    }
    
    Market$GetImageResponse()
    {}
    
    public static Market$GetImageResponse getDefaultInstance()
    {
        return defaultInstance;
    }
    
    public final Market$GetImageResponse getDefaultInstanceForType()
    {
        return defaultInstance;
    }
    
    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor()
    {
        return Market.internal_static_GetImageResponse_descriptor;
    }
    
    protected final com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return Market.internal_static_GetImageResponse_fieldAccessorTable;
    }
    
    public static final int IMAGEDATA_FIELD_NUMBER = 1;
    
    /**
     * Presence is kept separately, so explicitly setting empty bytes still writes field 1, while
     * an unset field is skipped.
     */
    boolean hasImageData;
    
    /**
     * An unset field reads as empty bytes rather than null.
     */
    com.google.protobuf.ByteString imageData_ = com.google.protobuf.ByteString.EMPTY;
    
    public final boolean hasImageData()
    {
        return hasImageData;
    }
    
    public final com.google.protobuf.ByteString getImageData()
    {
        return imageData_;
    }
    
    /**
     * No required fields exist, so initialization checks during parsing always pass.
     */
    public final boolean isInitialized()
    {
        return true;
    }
    
    public final void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException
    {
        if (hasImageData())
        {
            // Written as a length-delimited field: tag, length varint, then the raw bytes.
            output.writeBytes(1, getImageData());
        }
        getUnknownFields().writeTo(output);
    }
    
    /**
     * -1 means the size has not yet been computed.
     */
    private int memoizedSerializedSize = -1;
    
    public final int getSerializedSize()
    {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;
        
        size = 0;
        if (hasImageData())
        {
            // Example: 4 bytes of data cost 1 tag + 1 length + 4 = 6 bytes; 200 bytes need a
            // 2-byte length varint, giving 1 + 2 + 200 = 203.
            size += com.google.protobuf.CodedOutputStream.computeBytesSize(1,
                    getImageData());
        }
        size += getUnknownFields().getSerializedSize();
        // The cached value is returned from then on, so later changes to the fields would not be
        // counted.
        memoizedSerializedSize = size;
        return size;
    }
    
    public static Market$GetImageResponse parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException
    {
        // A fresh builder parses the bytes; malformed input surfaces as
        // InvalidProtocolBufferException.
        return ((Market$GetImageResponse$Builder)newBuilder().mergeFrom(data))
                .buildParsed();
    }
    
    public static Market$GetImageResponse parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException
    {
        return ((Market$GetImageResponse$Builder)newBuilder().mergeFrom(data,
                extensionRegistry)).buildParsed();
    }
    
    public static Market$GetImageResponse parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException
    {
        return ((Market$GetImageResponse$Builder)newBuilder().mergeFrom(data))
                .buildParsed();
    }
    
    public static Market$GetImageResponse parseFrom(byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException
    {
        return ((Market$GetImageResponse$Builder)newBuilder().mergeFrom(data,
                extensionRegistry)).buildParsed();
    }
    
    public static Market$GetImageResponse parseFrom(java.io.InputStream input)
            throws java.io.IOException
    {
        return ((Market$GetImageResponse$Builder)newBuilder().mergeFrom(input))
                .buildParsed();
    }
    
    public static Market$GetImageResponse parseFrom(java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException
    {
        return ((Market$GetImageResponse$Builder)newBuilder().mergeFrom(input,
                extensionRegistry)).buildParsed();
    }
    
    public static Market$GetImageResponse parseDelimitedFrom(
            java.io.InputStream input) throws java.io.IOException
    {
        Market$GetImageResponse$Builder builder = newBuilder();
        // Returns null when the stream ends before another length prefix, which lets callers read
        // delimited messages in a loop until null.
        return builder.mergeDelimitedFrom(input) ? builder.buildParsed() : null;
    }
    
    public static Market$GetImageResponse parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException
    {
        Market$GetImageResponse$Builder builder = newBuilder();
        return builder.mergeDelimitedFrom(input, extensionRegistry) ? builder.buildParsed() : null;
    }
    
    public static Market$GetImageResponse parseFrom(com.google.protobuf.CodedInputStream input)
            throws java.io.IOException
    {
        return ((Market$GetImageResponse$Builder)newBuilder().mergeFrom(input))
                .buildParsed();
    }
    
    public static Market$GetImageResponse parseFrom(com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException
    {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }
    
    public static Market$GetImageResponse$Builder newBuilder()
    {
        return Market$GetImageResponse$Builder.create();
    }
    
    public final Market$GetImageResponse$Builder newBuilderForType()
    {
        return newBuilder();
    }
    
    public static Market$GetImageResponse$Builder newBuilder(
            Market$GetImageResponse prototype)
    {
        // Copies the prototype's fields into a new builder; toBuilder relies on this so edits
        // never reach the original.
        return newBuilder().mergeFrom(prototype);
    }
    
    public final Market$GetImageResponse$Builder toBuilder()
    {
        return newBuilder(this);
    }
}
