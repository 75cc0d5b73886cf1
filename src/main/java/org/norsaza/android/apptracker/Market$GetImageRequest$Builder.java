/*
 * Builds a GetImageRequest, which carries an optional app id, an optional image usage and an
 * optional image id, by writing straight into one message instance held in result. Values arrive
 * through the setters, by merging another message, or from a CodedInputStream whose tags map to
 * the same setters. buildPartial then hands the instance over and nulls result, which ends this
 * builder's use. Each field pairs a presence flag with a value, and the clear methods reset both.
 */
package org.norsaza.android.apptracker;

public final class Market$GetImageRequest$Builder extends com.google.protobuf.GeneratedMessage.Builder {
    /**
     * Message being filled; null after buildPartial, which clear and buildPartial check to report
     * reuse.
     */
    private Market$GetImageRequest result;

    // Construct using
    // org.norsaza.android.apptracker.Market$GetImageRequest.newBuilder()
    private Market$GetImageRequest$Builder() {
    }

    static Market$GetImageRequest$Builder create() {
        Market$GetImageRequest$Builder builder = new Market$GetImageRequest$Builder();
        builder.result = new Market$GetImageRequest();
        return builder;
    }

    @Override
    protected org.norsaza.android.apptracker.Market$GetImageRequest internalGetResult() {
        return result;
    }

    @Override
    public Market$GetImageRequest$Builder clear() {
        if (result == null) {
            throw new IllegalStateException(
                    "Cannot call clear() after build().");
        }
        result = new Market$GetImageRequest();
        return this;
    }

    @Override
    public Market$GetImageRequest$Builder clone() {
        // Copies every set field and the unknown fields into a fresh builder. Strings and enum
        // constants are immutable, so the copy shares nothing that can change.
        return create().mergeFrom(result);
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
        return org.norsaza.android.apptracker.Market$GetImageRequest.getDescriptor();
    }

    @Override
    public org.norsaza.android.apptracker.Market$GetImageRequest getDefaultInstanceForType() {
        return org.norsaza.android.apptracker.Market$GetImageRequest
                .getDefaultInstance();
    }

    @Override
    public boolean isInitialized() {
        return result.isInitialized();
    }

    @Override
    public org.norsaza.android.apptracker.Market$GetImageRequest build() {
        // A spent builder skips this check and reaches buildPartial's already-built error.
        if (result != null && !isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return buildPartial();
    }

    org.norsaza.android.apptracker.Market$GetImageRequest buildParsed()
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Used by the parse methods, so an incomplete message is reported as
        // InvalidProtocolBufferException.
        if (!isInitialized()) {
            throw newUninitializedMessageException(result)
                    .asInvalidProtocolBufferException();
        }
        return buildPartial();
    }

    @Override
    public org.norsaza.android.apptracker.Market$GetImageRequest buildPartial() {
        if (result == null) {
            throw new IllegalStateException(
                    "build() has already been called on this Builder.");
        }
        // There is no list field here, so unlike CommentsResponse nothing is frozen before the
        // hand-over.
        org.norsaza.android.apptracker.Market$GetImageRequest returnMe = result;
        result = null;
        return returnMe;
    }

    @Override
    public Market$GetImageRequest$Builder mergeFrom(
            com.google.protobuf.Message other) {
        if (other instanceof org.norsaza.android.apptracker.Market$GetImageRequest) {
            return mergeFrom((org.norsaza.android.apptracker.Market$GetImageRequest) other);
        } else {
            super.mergeFrom(other);
            return this;
        }
    }

    public Market$GetImageRequest$Builder mergeFrom(
            org.norsaza.android.apptracker.Market$GetImageRequest other) {
        // The default instance has nothing set, so merging it is skipped.
        if (other == org.norsaza.android.apptracker.Market$GetImageRequest
                .getDefaultInstance())
            return this;
        // Only fields set on other overwrite this builder's values. For example, merging a request
        // with only imageId set keeps the current appId.
        if (other.hasAppId()) {
            setAppId(other.getAppId());
        }
        if (other.hasImageUsage()) {
            setImageUsage(other.getImageUsage());
        }
        if (other.hasImageId()) {
            setImageId(other.getImageId());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    @Override
    public Market$GetImageRequest$Builder mergeFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet
                .newBuilder(this.getUnknownFields());
        while (true) {
            // A tag is field number * 8 + wire type, and 0 means the end of input.
            int tag = input.readTag();
            switch (tag) {
            case 0:
                this.setUnknownFields(unknownFields.build());
                return this;
            default: {
                // Unknown tags go into unknownFields. A false result signals an end-group tag,
                // which ends parsing of this message.
                if (!parseUnknownField(input, unknownFields, extensionRegistry,
                        tag)) {
                    this.setUnknownFields(unknownFields.build());
                    return this;
                }
                break;
            }
            // Tag 10 is field 1 with wire type 2, a length-delimited UTF-8 app id.
            case 10: {
                setAppId(input.readString());
                break;
            }
            // Tag 24 is field 3 as a varint. A number with no matching constant, such as raw 7, is
            // kept as an unknown varint field 3, and imageUsage stays unset.
            case 24: {
                int rawValue = input.readEnum();
                org.norsaza.android.apptracker.Market$GetImageRequest$AppImageUsage value = org.norsaza.android.apptracker.Market$GetImageRequest$AppImageUsage
                        .valueOf(rawValue);
                if (value == null) {
                    unknownFields.mergeVarintField(3, rawValue);
                } else {
                    setImageUsage(value);
                }
                break;
            }
            // Tag 34 is field 4 with wire type 2, the image id string.
            case 34: {
                setImageId(input.readString());
                break;
            }
            }
        }
    }

    // optional string appId = 1;
    public boolean hasAppId() {
        return result.hasAppId();
    }

    public String getAppId() {
        return result.getAppId();
    }

    public Market$GetImageRequest$Builder setAppId(String value) {
        // Null is rejected before the presence flag is touched, which leaves the builder
        // unchanged.
        if (value == null) {
            throw new NullPointerException();
        }
        result.hasAppId = true;
        result.appId_ = value;
        return this;
    }

    public Market$GetImageRequest$Builder clearAppId() {
        result.hasAppId = false;
        // Resets the value to whatever the default instance holds for the field, so the unset
        // value matches a fresh message.
        result.appId_ = Market$GetImageRequest.getDefaultInstance().getAppId();
        return this;
    }

    // optional .GetImageRequest.AppImageUsage imageUsage = 3 [default =
    // ICON];
    public boolean hasImageUsage() {
        return result.hasImageUsage();
    }

    public org.norsaza.android.apptracker.Market$GetImageRequest$AppImageUsage getImageUsage() {
        return result.getImageUsage();
    }

    public Market$GetImageRequest$Builder setImageUsage(
            org.norsaza.android.apptracker.Market$GetImageRequest$AppImageUsage value) {
        if (value == null) {
            throw new NullPointerException();
        }
        result.hasImageUsage = true;
        result.imageUsage_ = value;
        return this;
    }

    public Market$GetImageRequest$Builder clearImageUsage() {
        result.hasImageUsage = false;
        // ICON is the declared default for field 3, so after clearing, getImageUsage returns ICON
        // while hasImageUsage is false.
        result.imageUsage_ = org.norsaza.android.apptracker.Market$GetImageRequest$AppImageUsage.ICON;
        return this;
    }

    // optional string imageId = 4;
    public boolean hasImageId() {
        return result.hasImageId();
    }

    public String getImageId() {
        return result.getImageId();
    }

    public Market$GetImageRequest$Builder setImageId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        result.hasImageId = true;
        result.imageId_ = value;
        return this;
    }

    public Market$GetImageRequest$Builder clearImageId() {
        result.hasImageId = false;
        result.imageId_ = Market$GetImageRequest.getDefaultInstance().getImageId();
        return this;
    }
}
