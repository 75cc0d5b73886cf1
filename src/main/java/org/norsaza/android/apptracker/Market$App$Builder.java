package org.norsaza.android.apptracker;

/**
 * Builder for Market$App. Setters write into one message held in result, and buildPartial
 * hands that message out and drops it, so each builder yields one message.
 */
public final class Market$App$Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Market$App$Builder> {
    private Market$App result;

    // Construct using Market$App.newBuilder()
    private Market$App$Builder() {
    }

    /**
     * The only way to get a usable builder, since the private constructor leaves result null.
     */
    static Market$App$Builder create() {
        Market$App$Builder builder = new Market$App$Builder();
        builder.result = new Market$App();
        return builder;
    }

    /**
     * Returns null once the builder has been built.
     */
    @Override
    protected Market$App internalGetResult() {
        return result;
    }

    @Override
    public Market$App$Builder clear() {
        // After build, result is null, so a spent builder cannot be revived by clearing it.
        if (result == null) {
            throw new IllegalStateException(
                    "Cannot call clear() after build().");
        }
        result = new Market$App();
        return this;
    }

    @Override
    public Market$App$Builder clone() {
        // Copies the fields set so far into a new builder. On a spent builder this fails with
        // NullPointerException, because result is null.
        return create().mergeFrom(result);
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
        return Market$App.getDescriptor();
    }

    @Override
    public Market$App getDefaultInstanceForType() {
        return Market$App.getDefaultInstance();
    }

    @Override
    public boolean isInitialized() {
        // Throws NullPointerException on a spent builder, since result is then null.
        return result.isInitialized();
    }

    @Override
    public Market$App build() {
        // A spent builder (result null) goes on to buildPartial, which reports the reuse.
        if (result != null && !isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return buildPartial();
    }

    Market$App buildParsed()
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Used after parsing: a missing required field is reported as
        // InvalidProtocolBufferException, i.e. as a parse error.
        if (!isInitialized()) {
            throw newUninitializedMessageException(
                    result).asInvalidProtocolBufferException();
        }
        return buildPartial();
    }

    @Override
    public Market$App buildPartial() {
        // A second build of the same builder lands here.
        if (result == null) {
            throw new IllegalStateException(
                    "build() has already been called on this Builder.");
        }
        Market$App returnMe = result;
        // The builder lets go of the message, so later calls cannot change it.
        result = null;
        return returnMe;
    }

    @Override
    public Market$App$Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof Market$App) {
            return mergeFrom((Market$App) other);
        } else {
            // Other message types go through the descriptor-based merge of the protobuf base
            // class.
            super.mergeFrom(other);
            return this;
        }
    }

    public Market$App$Builder mergeFrom(Market$App other) {
        // Merging the default instance changes nothing, so the field walk is skipped by an
        // identity check.
        if (other == Market$App.getDefaultInstance()) {
            return this;
        }
        // Only fields set in other overwrite; fields unset there keep their current values here.
        if (other.hasId()) {
            setId(other.getId());
        }
        if (other.hasTitle()) {
            setTitle(other.getTitle());
        }
        if (other.hasAppType()) {
            setAppType(other.getAppType());
        }
        if (other.hasCreator()) {
            setCreator(other.getCreator());
        }
        if (other.hasVersion()) {
            setVersion(other.getVersion());
        }
        if (other.hasPrice()) {
            setPrice(other.getPrice());
        }
        if (other.hasRating()) {
            setRating(other.getRating());
        }
        if (other.hasRatingsCount()) {
            setRatingsCount(other.getRatingsCount());
        }
        // ExtendedInfo is merged into any value held, not replaced like the other fields.
        if (other.hasExtendedInfo()) {
            mergeExtendedInfo(other.getExtendedInfo());
        }
        if (other.hasCreatorId()) {
            setCreatorId(other.getCreatorId());
        }
        if (other.hasPackageName()) {
            setPackageName(other.getPackageName());
        }
        if (other.hasVersionCode()) {
            setVersionCode(other.getVersionCode());
        }
        if (other.hasPriceCurrency()) {
            setPriceCurrency(other.getPriceCurrency());
        }
        if (other.hasPriceMicros()) {
            setPriceMicros(other.getPriceMicros());
        }
        // The unknown fields of other are added to those held, not put in their place.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    @Override
    public Market$App$Builder mergeFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        // Starts from the unknown fields already held, so a parse adds to them.
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                com.google.protobuf.UnknownFieldSet.newBuilder(this.getUnknownFields());
        while (true) {
            // Fields may come in any order and may repeat; for a repeated scalar field the last
            // value wins.
            int tag = input.readTag();
            switch (tag) {
                // readTag gives 0 at the end of the input.
                case 0:
                    this.setUnknownFields(unknownFields.build());
                    return this;
                default: {
                    // false on an end-group tag: the end of this message when read as a group.
                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                        this.setUnknownFields(unknownFields.build());
                        return this;
                    }
                    break;
                }
                // 10 = 1 << 3 | 2: field 1, length-delimited.
                case 10: {
                    setId(input.readString());
                    break;
                }
                // 18 = 2 << 3 | 2: field 2, length-delimited.
                case 18: {
                    setTitle(input.readString());
                    break;
                }
                // 24 = 3 << 3 | 0: field 3 as a varint enum.
                case 24: {
                    int rawValue = input.readEnum();
                    Market$AppType value = Market$AppType.valueOf(rawValue);
                    if (value == null) {
                        // Kept as an unknown varint, so it is written out again unchanged.
                        unknownFields.mergeVarintField(3, rawValue);
                    } else {
                        setAppType(value);
                    }
                    break;
                }
                // 34 = 4 << 3 | 2: field 4.
                case 34: {
                    setCreator(input.readString());
                    break;
                }
                // 42 = 5 << 3 | 2: field 5.
                case 42: {
                    setVersion(input.readString());
                    break;
                }
                // 50 = 6 << 3 | 2: field 6.
                case 50: {
                    setPrice(input.readString());
                    break;
                }
                // 58 = 7 << 3 | 2: field 7.
                case 58: {
                    setRating(input.readString());
                    break;
                }
                // 64 = 8 << 3 | 0: field 8 as a varint.
                case 64: {
                    setRatingsCount(input.readInt32());
                    break;
                }
                // 99 = 12 << 3 | 3, the start-group tag of field 12. readGroup reads up to the
                // matching end tag.
                case 99: {
                    Market$App$ExtendedInfo$Builder subBuilder =
                            Market$App$ExtendedInfo.newBuilder();
                    // A group seen twice is merged into the earlier one rather than replacing it.
                    if (hasExtendedInfo()) {
                        subBuilder.mergeFrom(getExtendedInfo());
                    }
                    input.readGroup(12, subBuilder, extensionRegistry);
                    // buildPartial skips the required-field check for the nested message.
                    setExtendedInfo(subBuilder.buildPartial());
                    break;
                }
                // 178 = 22 << 3 | 2: field 22.
                case 178: {
                    setCreatorId(input.readString());
                    break;
                }
                // 194 = 24 << 3 | 2: field 24.
                case 194: {
                    setPackageName(input.readString());
                    break;
                }
                // 200 = 25 << 3 | 0: field 25 as a varint.
                case 200: {
                    setVersionCode(input.readInt32());
                    break;
                }
                // 258 = 32 << 3 | 2: field 32.
                case 258: {
                    setPriceCurrency(input.readString());
                    break;
                }
                // 264 = 33 << 3 | 0: field 33 as a varint.
                case 264: {
                    setPriceMicros(input.readInt32());
                    break;
                }
            }
        }
    }

    // optional string id = 1;
    public boolean hasId() {
        return result.hasId();
    }

    public String getId() {
        return result.getId();
    }

    public Market$App$Builder setId(String value) {
        // Null is rejected, as in every object setter here; an unset field is expressed by the
        // clear method instead.
        if (value == null) {
            throw new NullPointerException();
        }
        result.hasId = true;
        result.id_ = value;
        return this;
    }

    public Market$App$Builder clearId() {
        result.hasId = false;
        // Clearing restores the default instance's value, so the getter after a clear matches a
        // field never set.
        result.id_ = Market$App.getDefaultInstance().getId();
        return this;
    }

    // optional string title = 2;
    public boolean hasTitle() {
        return result.hasTitle();
    }

    public String getTitle() {
        return result.getTitle();
    }

    public Market$App$Builder setTitle(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        result.hasTitle = true;
        result.title_ = value;
        return this;
    }

    public Market$App$Builder clearTitle() {
        result.hasTitle = false;
        result.title_ = Market$App.getDefaultInstance().getTitle();
        return this;
    }

    // optional .AppType appType = 3;
    public boolean hasAppType() {
        return result.hasAppType();
    }

    public Market$AppType getAppType() {
        return result.getAppType();
    }

    public Market$App$Builder setAppType(Market$AppType value) {
        if (value == null) {
            throw new NullPointerException();
        }
        result.hasAppType = true;
        result.appType_ = value;
        return this;
    }

    public Market$App$Builder clearAppType() {
        result.hasAppType = false;
        // The cleared enum value is written out directly as NONE.
        result.appType_ = Market$AppType.NONE;
        return this;
    }

    // optional string creator = 4;
    public boolean hasCreator() {
        return result.hasCreator();
    }

    public String getCreator() {
        return result.getCreator();
    }

    public Market$App$Builder setCreator(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        result.hasCreator = true;
        result.creator_ = value;
        return this;
    }

    public Market$App$Builder clearCreator() {
        result.hasCreator = false;
        result.creator_ = Market$App.getDefaultInstance().getCreator();
        return this;
    }

    // optional string version = 5;
    public boolean hasVersion() {
        return result.hasVersion();
    }

    public String getVersion() {
        return result.getVersion();
    }

    public Market$App$Builder setVersion(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        result.hasVersion = true;
        result.version_ = value;
        return this;
    }

    public Market$App$Builder clearVersion() {
        result.hasVersion = false;
        result.version_ = Market$App.getDefaultInstance().getVersion();
        return this;
    }

    // optional string price = 6;
    public boolean hasPrice() {
        return result.hasPrice();
    }

    public String getPrice() {
        return result.getPrice();
    }

    public Market$App$Builder setPrice(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        result.hasPrice = true;
        result.price_ = value;
        return this;
    }

    public Market$App$Builder clearPrice() {
        result.hasPrice = false;
        result.price_ = Market$App.getDefaultInstance().getPrice();
        return this;
    }

    // optional string rating = 7;
    public boolean hasRating() {
        return result.hasRating();
    }

    public String getRating() {
        return result.getRating();
    }

    public Market$App$Builder setRating(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        result.hasRating = true;
        result.rating_ = value;
        return this;
    }

    public Market$App$Builder clearRating() {
        result.hasRating = false;
        result.rating_ = Market$App.getDefaultInstance().getRating();
        return this;
    }

    // optional int32 ratingsCount = 8;
    public boolean hasRatingsCount() {
        return result.hasRatingsCount();
    }

    public int getRatingsCount() {
        return result.getRatingsCount();
    }

    public Market$App$Builder setRatingsCount(int value) {
        // int fields take any value, so they have no null check.
        result.hasRatingsCount = true;
        result.ratingsCount_ = value;
        return this;
    }

    public Market$App$Builder clearRatingsCount() {
        result.hasRatingsCount = false;
        result.ratingsCount_ = 0;
        return this;
    }

    // optional group ExtendedInfo = 12;
    public boolean hasExtendedInfo() {
        return result.hasExtendedInfo();
    }

    public Market$App$ExtendedInfo getExtendedInfo() {
        return result.getExtendedInfo();
    }

    public Market$App$Builder setExtendedInfo(Market$App$ExtendedInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        result.hasExtendedInfo = true;
        result.extendedInfo_ = value;
        return this;
    }

    /**
     * Calls build on the given builder, so an uninitialized nested message fails here rather than
     * at the outer build.
     */
    public Market$App$Builder setExtendedInfo(Market$App$ExtendedInfo$Builder builderForValue) {
        result.hasExtendedInfo = true;
        result.extendedInfo_ = builderForValue.build();
        return this;
    }

    public Market$App$Builder mergeExtendedInfo(Market$App$ExtendedInfo value) {
        // Merged field by field into a value already set; otherwise stored as it is.
        if (result.hasExtendedInfo()
                && result.extendedInfo_ != Market$App$ExtendedInfo.getDefaultInstance()) {
            // A new nested message is built; the one held before is not changed in place.
            result.extendedInfo_ =
                    Market$App$ExtendedInfo.newBuilder(result.extendedInfo_)
                            .mergeFrom(value).buildPartial();
        } else {
            result.extendedInfo_ = value;
        }
        result.hasExtendedInfo = true;
        return this;
    }

    public Market$App$Builder clearExtendedInfo() {
        result.hasExtendedInfo = false;
        result.extendedInfo_ = Market$App$ExtendedInfo.getDefaultInstance();
        return this;
    }

    // optional string creatorId = 22;
    public boolean hasCreatorId() {
        return result.hasCreatorId();
    }

    public String getCreatorId() {
        return result.getCreatorId();
    }

    public Market$App$Builder setCreatorId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        result.hasCreatorId = true;
        result.creatorId_ = value;
        return this;
    }

    public Market$App$Builder clearCreatorId() {
        result.hasCreatorId = false;
        result.creatorId_ = Market$App.getDefaultInstance().getCreatorId();
        return this;
    }

    // optional string packageName = 24;
    public boolean hasPackageName() {
        return result.hasPackageName();
    }

    public String getPackageName() {
        return result.getPackageName();
    }

    public Market$App$Builder setPackageName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        result.hasPackageName = true;
        result.packageName_ = value;
        return this;
    }

    public Market$App$Builder clearPackageName() {
        result.hasPackageName = false;
        result.packageName_ = Market$App.getDefaultInstance().getPackageName();
        return this;
    }

    // optional int32 versionCode = 25;
    public boolean hasVersionCode() {
        return result.hasVersionCode();
    }

    public int getVersionCode() {
        return result.getVersionCode();
    }

    public Market$App$Builder setVersionCode(int value) {
        result.hasVersionCode = true;
        result.versionCode_ = value;
        return this;
    }

    public Market$App$Builder clearVersionCode() {
        result.hasVersionCode = false;
        result.versionCode_ = 0;
        return this;
    }

    // optional string priceCurrency = 32;
    public boolean hasPriceCurrency() {
        return result.hasPriceCurrency();
    }

    public String getPriceCurrency() {
        return result.getPriceCurrency();
    }

    public Market$App$Builder setPriceCurrency(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        result.hasPriceCurrency = true;
        result.priceCurrency_ = value;
        return this;
    }

    public Market$App$Builder clearPriceCurrency() {
        result.hasPriceCurrency = false;
        result.priceCurrency_ = Market$App.getDefaultInstance().getPriceCurrency();
        return this;
    }

    // optional int32 priceMicros = 33;
    public boolean hasPriceMicros() {
        return result.hasPriceMicros();
    }

    public int getPriceMicros() {
        return result.getPriceMicros();
    }

    public Market$App$Builder setPriceMicros(int value) {
        // The field is int32, so the largest storable price is 2147483647 micros, about 2147.48
        // units.
        result.hasPriceMicros = true;
        result.priceMicros_ = value;
        return this;
    }

    public Market$App$Builder clearPriceMicros() {
        result.hasPriceMicros = false;
        result.priceMicros_ = 0;
        return this;
    }
}
