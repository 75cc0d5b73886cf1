/*
 * Builds GetImageResponse messages, whose one field is a bytes value of image data. The builder
 * owns a single result message that every setter writes into directly; build, buildParsed and
 * buildPartial hand that object out and null the reference, so one builder yields one message and
 * later use fails. Data comes either from merging another message or from reading wire tags off a
 * CodedInputStream until end of input or an end-group tag.
 */
package org.norsaza.android.apptracker;

public final class Market$GetImageResponse$Builder extends
        com.google.protobuf.GeneratedMessage.Builder {
    
    // Construct using Market$GetImageResponse$Builder.create()
    private Market$GetImageResponse$Builder()
    {}
    
    /**
     * The message under construction; null once it has been handed out by a build method.
     */
    private Market$GetImageResponse result;
    
    static Market$GetImageResponse$Builder create()
    {
        Market$GetImageResponse$Builder builder = new Market$GetImageResponse$Builder();
        // The builder starts from an empty message, not the shared default instance, so setters
        // never touch the default.
        builder.result = new Market$GetImageResponse();
        return builder;
    }
    
    protected final Market$GetImageResponse internalGetResult()
    {
        return result;
    }
    
    public final Market$GetImageResponse$Builder clear()
    {
        // After a build the result is gone, so clear refuses rather than reviving the builder.
        if (result == null)
        {
            throw new IllegalStateException(
                    "Cannot call clear() after build().");
        }
        result = new Market$GetImageResponse();
        return this;
    }
    
    public final Market$GetImageResponse$Builder clone()
    {
        // Copies by merging the current result into a new builder, so the two builders share no
        // mutable message.
        return create().mergeFrom(result);
    }
    
    public final com.google.protobuf.Descriptors.Descriptor getDescriptorForType()
    {
        return Market$GetImageResponse.getDescriptor();
    }
    
    public final Market$GetImageResponse getDefaultInstanceForType()
    {
        return Market$GetImageResponse.getDefaultInstance();
    }
    
    public final boolean isInitialized()
    {
        return result.isInitialized();
    }
    
    public final Market$GetImageResponse build()
    {
        // isInitialized delegates to the result, which always reports true for this type, so in
        // practice build fails only when already built.
        if (result != null && !isInitialized())
        {
            throw newUninitializedMessageException(result);
        }
        return buildPartial();
    }
    
    final Market$GetImageResponse buildParsed()
            throws com.google.protobuf.InvalidProtocolBufferException
    {
        // Used by the parseFrom methods so that a missing required field reports as a protocol
        // error rather than an uninitialized-message error.
        if (!isInitialized())
        {
            throw newUninitializedMessageException(result)
                    .asInvalidProtocolBufferException();
        }
        return buildPartial();
    }
    
    public final Market$GetImageResponse buildPartial()
    {
        if (result == null)
        {
            throw new IllegalStateException(
                    "build() has already been called on this Builder.");
        }
        Market$GetImageResponse returnMe = result;
        // Dropping the reference makes the handed-out message the builder's last; clear, build and
        // buildPartial on this builder then throw IllegalStateException.
        result = null;
        return returnMe;
    }
    
    public final Market$GetImageResponse$Builder mergeFrom(
            com.google.protobuf.Message other)
    {
        // Other message types fall back to the generic descriptor-based merge in the base class.
        if (other instanceof Market$GetImageResponse)
        {
            return mergeFrom((Market$GetImageResponse)other);
        }
        else
        {
            super.mergeFrom(other);
            return this;
        }
    }
    
    public final Market$GetImageResponse$Builder mergeFrom(
            Market$GetImageResponse other)
    {
        // Identity check only: merging the shared default instance changes nothing, so it is
        // skipped.
        if (other == Market$GetImageResponse.getDefaultInstance())
            return this;
        if (other.hasImageData())
        {
            setImageData(other.getImageData());
        }
        // Unknown fields from the other message are kept alongside this builder's own.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
    }
    
    public final Market$GetImageResponse$Builder mergeFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException
    {
        com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet
                .newBuilder(this.getUnknownFields());
        while (true)
        {
            // Each tag packs field number and wire type; tag 0 means the input has ended.
            int tag = input.readTag();
            switch (tag)
            {
                case 0:
                    this.setUnknownFields(unknownFields.build());
                    return this;
                default:
                {
                    // parseUnknownField keeps unrecognised fields and returns false on an
                    // end-group tag, which ends this message when it is read as a group.
                    if (!parseUnknownField(input, unknownFields,
                            extensionRegistry, tag))
                    {
                        this.setUnknownFields(unknownFields.build());
                        return this;
                    }
                    break;
                }
                // Tag 10 is field 1 shifted left by 3 with wire type 2 (length-delimited); a
                // repeated occurrence replaces the earlier bytes.
                case 10:
                {
                    setImageData(input.readBytes());
                    break;
                }
            }
        }
    }
    
    public final boolean hasImageData()
    {
        return result.hasImageData();
    }
    
    public final com.google.protobuf.ByteString getImageData()
    {
        return result.getImageData();
    }
    
    public final Market$GetImageResponse$Builder setImageData(
            com.google.protobuf.ByteString value)
    {
        // Null is rejected up front so hasImageData never reports a null value as present.
        if (value == null)
        {
            throw new NullPointerException();
        }
        result.hasImageData = true;
        result.imageData_ = value;
        return this;
    }
    
    public final Market$GetImageResponse$Builder clearImageData()
    {
        result.hasImageData = false;
        // Resets to the default instance's value, so getImageData after clearing matches an unset
        // field.
        result.imageData_ = Market$GetImageResponse.getDefaultInstance().getImageData();
        return this;
    }
}
