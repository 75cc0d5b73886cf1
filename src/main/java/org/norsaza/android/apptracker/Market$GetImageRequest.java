/*
 * Holds an app id, an image usage value and an image id, and converts them to and from the
 * protocol buffer wire format. Each field pairs a has-flag with a value, and the flag alone
 * decides whether writeTo and getSerializedSize include that field; unknown fields kept from
 * parsing always follow. Every parseFrom and parseDelimitedFrom variant creates a Builder, merges
 * the input into it and finishes with buildParsed, so parsed messages are filled in through the
 * Builder rather than here. The serialized size is computed once and cached, so field values must
 * not change after the first sizing.
 */
package org.norsaza.android.apptracker;

public final class Market$GetImageRequest extends com.google.protobuf.GeneratedMessage {
    
    private static final Market$GetImageRequest defaultInstance = new Market$GetImageRequest();
    
    /**
     * Calling static methods of the outer Market class forces it to load and initialise first,
     * because getDescriptor and internalGetFieldAccessorTable read its static fields.
     */
    static
    {
        Market.getDescriptor();
        Market.internalForceInit();
    }
    
    Market$GetImageRequest()
    {}
    
    public static Market$GetImageRequest getDefaultInstance()
    {
        return defaultInstance;
    }
    
    public final Market$GetImageRequest getDefaultInstanceForType()
    {
        return defaultInstance;
    }
    
    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor()
    {
        return Market.internal_static_GetImageRequest_descriptor;
    }
    
    protected final com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return Market.internal_static_GetImageRequest_fieldAccessorTable;
    }
    
    public static final int APPID_FIELD_NUMBER = 1;
    
    /**
     * Presence is tracked apart from the value, so an app id explicitly set to the same value as
     * the default is still written, while an unset one is skipped.
     */
    boolean hasAppId;
    
    String appId_ = "";
    
    public final boolean hasAppId()
    {
        return hasAppId;
    }
    
    public final String getAppId()
    {
        return appId_;
    }
    
    public static final int IMAGEUSAGE_FIELD_NUMBER = 3;
    
    boolean hasImageUsage;
    
    /**
     * getImageUsage returns ICON when nothing was set; only hasImageUsage tells an explicit ICON
     * from an unset field.
     */
    Market$GetImageRequest$AppImageUsage imageUsage_ = Market$GetImageRequest$AppImageUsage.ICON;
    
    public final boolean hasImageUsage()
    {
        return hasImageUsage;
    }
    
    public final Market$GetImageRequest$AppImageUsage getImageUsage()
    {
        return imageUsage_;
    }
    
    public static final int IMAGEID_FIELD_NUMBER = 4;
    
    boolean hasImageId;
    
    String imageId_ = "";
    
    public final boolean hasImageId()
    {
        return hasImageId;
    }
    
    public final String getImageId()
    {
        return imageId_;
    }
    
    /**
     * No field is required, so buildParsed on this type never rejects input for missing fields.
     */
    public final boolean isInitialized()
    {
        return true;
    }
    
    public final void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException
    {
        // Fields are written in ascending field number (1, 3, 4), then the unknown fields,
        // matching the order getSerializedSize adds them up.
        if (hasAppId())
        {
            output.writeString(1, getAppId());
        }
        if (hasImageUsage())
        {
            // The enum goes on the wire as its numeric value from getNumber, not as its name.
            output.writeEnum(3, getImageUsage().getNumber());
        }
        if (hasImageId())
        {
            output.writeString(4, getImageId());
        }
        getUnknownFields().writeTo(output);
    }
    
    /**
     * -1 marks "not yet computed"; any real size is zero or more.
     */
    private int memoizedSerializedSize = -1;
    
    public final int getSerializedSize()
    {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;
        
        size = 0;
        if (hasAppId())
        {
            // Example: appId "abc" in field 1 costs 5 bytes: one tag byte, one length byte and
            // three data bytes.
            size += com.google.protobuf.CodedOutputStream.computeStringSize(1, getAppId());
        }
        if (hasImageUsage())
        {
            size += com.google.protobuf.CodedOutputStream.computeEnumSize(3, getImageUsage()
                    .getNumber());
        }
        if (hasImageId())
        {
            size += com.google.protobuf.CodedOutputStream.computeStringSize(4, getImageId());
        }
        size += getUnknownFields().getSerializedSize();
        // Later calls return this cached total, so it stays correct only while the fields stay as
        // they were when first sized.
        memoizedSerializedSize = size;
        return size;
    }
    
    public static Market$GetImageRequest parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException
    {
        // Parsing goes through a fresh Builder; malformed bytes surface as
        // InvalidProtocolBufferException from the merge.
        return ((Market$GetImageRequest$Builder)newBuilder().mergeFrom(data))
                .buildParsed();
    }
    
    public static Market$GetImageRequest parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException
    {
        return ((Market$GetImageRequest$Builder)newBuilder().mergeFrom(data,
                extensionRegistry)).buildParsed();
    }
    
    public static Market$GetImageRequest parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException
    {
        return ((Market$GetImageRequest$Builder)newBuilder().mergeFrom(data))
                .buildParsed();
    }
    
    public static Market$GetImageRequest parseFrom(byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException
    {
        return ((Market$GetImageRequest$Builder)newBuilder().mergeFrom(data,
                extensionRegistry)).buildParsed();
    }
    
    public static Market$GetImageRequest parseFrom(java.io.InputStream input)
            throws java.io.IOException
    {
        return ((Market$GetImageRequest$Builder)newBuilder().mergeFrom(input))
                .buildParsed();
    }
    
    public static Market$GetImageRequest parseFrom(java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException
    {
        return ((Market$GetImageRequest$Builder)newBuilder().mergeFrom(input,
                extensionRegistry)).buildParsed();
    }
    
    public static Market$GetImageRequest parseDelimitedFrom(
            java.io.InputStream input) throws java.io.IOException
    {
        Market$GetImageRequest$Builder builder = newBuilder();
        // mergeDelimitedFrom reports false when the stream ends before a length prefix, so null
        // here means no further message, not an empty one.
        return builder.mergeDelimitedFrom(input) ? builder.buildParsed() : null;
    }
    
    public static Market$GetImageRequest parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException
    {
        Market$GetImageRequest$Builder builder = newBuilder();
        return builder.mergeDelimitedFrom(input, extensionRegistry) ? builder.buildParsed() : null;
    }
    
    public static Market$GetImageRequest parseFrom(com.google.protobuf.CodedInputStream input)
            throws java.io.IOException
    {
        return ((Market$GetImageRequest$Builder)newBuilder().mergeFrom(input))
                .buildParsed();
    }
    
    public static Market$GetImageRequest parseFrom(com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException
    {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }
    
    public static Market$GetImageRequest$Builder newBuilder()
    {
        return Market$GetImageRequest$Builder.create();
    }
    
    public final Market$GetImageRequest$Builder newBuilderForType()
    {
        return newBuilder();
    }
    
    public static Market$GetImageRequest$Builder newBuilder(
            Market$GetImageRequest prototype)
    {
        // The prototype's set fields and unknown fields are copied into a new builder, so
        // toBuilder edits a copy and leaves this message unchanged.
        return newBuilder().mergeFrom(prototype);
    }
    
    public final Market$GetImageRequest$Builder toBuilder()
    {
        return newBuilder(this);
    }
}
