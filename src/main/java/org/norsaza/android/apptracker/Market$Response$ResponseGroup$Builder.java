/*
 * Assembles a Market$Response$ResponseGroup by writing straight into one message object and then
 * handing that object out. The message carries six optional nested message fields, and each one
 * has a has, get, set, merge and clear method here that change the message's package-private
 * presence flag and value. Data comes in through the setters, through mergeFrom with another
 * message, or by parsing protobuf wire data. The parser sends each recognized tag through the same
 * setters. buildPartial gives up the object and nulls result, so every later call that reads
 * result dereferences null, and clear reports the misuse.
 */
package org.norsaza.android.apptracker;

public final class Market$Response$ResponseGroup$Builder
extends com.google.protobuf.GeneratedMessage.Builder {
    /**
     * The message under construction. It is non-null from create or clear until buildPartial
     * returns it, and null afterwards.
     */
    private Market$Response$ResponseGroup result;

    private Market$Response$ResponseGroup$Builder() {
    }

    /**
     * The only way to get a builder, because the constructor is private. It pairs the builder with
     * a fresh message whose fields initFields has set to default instances.
     */
    static Market$Response$ResponseGroup$Builder create() {
        Market$Response$ResponseGroup$Builder builder = new Market$Response$ResponseGroup$Builder();
        builder.result = new Market$Response$ResponseGroup();
        return builder;
    }

    @Override
    protected final Market$Response$ResponseGroup internalGetResult() {
        return this.result;
    }

    @Override
    public final Market$Response$ResponseGroup$Builder clear() {
        // After build, result is null, so clear refuses rather than quietly starting a new
        // message.
        if (this.result == null) {
            throw new IllegalStateException("Cannot call clear() after build().");
        }
        // A new message object is needed because the old one may already be shared with whoever
        // received it from build.
        this.result = new Market$Response$ResponseGroup();
        return this;
    }

    @Override
    public final Market$Response$ResponseGroup$Builder clone() {
        // The copy gets the same nested message objects, not copies of them. The fresh builder has
        // no field set, so each mergeX call takes its else branch and stores the reference.
        return create().mergeFrom(this.result);
    }

    @Override
    public final com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
        return Market$Response$ResponseGroup.getDescriptor();
    }

    @Override
    public final Market$Response$ResponseGroup getDefaultInstanceForType() {
        return Market$Response$ResponseGroup.getDefaultInstance();
    }

    @Override
    public final boolean isInitialized() {
        return this.result.isInitialized();
    }

    @Override
    public final Market$Response$ResponseGroup build() {
        // The message's isInitialized always returns true, so a live builder always reaches
        // buildPartial. A null result also goes there, and buildPartial throws
        // IllegalStateException.
        if (this.result == null || isInitialized()) {
            return buildPartial();
        }
        throw newUninitializedMessageException(this.result);
    }

    /**
     * The static parseFrom methods call this variant so that any uninitialized-message failure
     * surfaces as InvalidProtocolBufferException, the exception callers of parsing expect.
     */
    final Market$Response$ResponseGroup buildParsed()
    throws com.google.protobuf.InvalidProtocolBufferException {
        if (isInitialized()) {
            return buildPartial();
        }
        throw newUninitializedMessageException(this.result).asInvalidProtocolBufferException();
    }

    @Override
    public final Market$Response$ResponseGroup buildPartial() {
        if (this.result == null) {
            throw new IllegalStateException("build() has already been called on this Builder.");
        }
        // The object is taken before result is nulled. This makes the builder single-use, and no
        // later setter can change a message that has already been returned.
        Market$Response$ResponseGroup returnMe = this.result;
        this.result = null;
        return returnMe;
    }

    @Override
    public final Market$Response$ResponseGroup$Builder mergeFrom(com.google.protobuf.Message other) {
        // A message of this exact type gets the typed field-by-field merge below. Any other
        // Message falls through to the library's generic merge.
        if (other instanceof Market$Response$ResponseGroup) {
            return mergeFrom((Market$Response$ResponseGroup) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public final Market$Response$ResponseGroup$Builder mergeFrom(Market$Response$ResponseGroup other) {
        // Compares identity against the default instance: merging the empty default changes
        // nothing, so this returns early.
        if (other == Market$Response$ResponseGroup.getDefaultInstance()) {
            return this;
        }
        // Only fields marked present in other are merged, so unset fields in other never overwrite
        // values already in this builder.
        if (other.hasContext()) {
            mergeContext(other.getContext());
        }
        if (other.hasAppsResponse()) {
            mergeAppsResponse(other.getAppsResponse());
        }
        if (other.hasCommentsResponse()) {
            mergeCommentsResponse(other.getCommentsResponse());
        }
        if (other.hasImageResponse()) {
            mergeImageResponse(other.getImageResponse());
        }
        if (other.hasCategoriesResponse()) {
            mergeCategoriesResponse(other.getCategoriesResponse());
        }
        if (other.hasSubCategoriesResponse()) {
            mergeSubCategoriesResponse(other.getSubCategoriesResponse());
        }
        // Unknown fields from other are combined with this builder's own unknown fields.
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }


    @Override
    public final Market$Response$ResponseGroup$Builder mergeFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        // Seeded with the unknown fields already held, so unrecognized data from earlier merges is
        // kept alongside new data.
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
            com.google.protobuf.UnknownFieldSet.newBuilder(this.getUnknownFields());
        while (true) {
            // A protobuf tag is (fieldNumber << 3) | wireType. Every field here is an embedded
            // message with wire type 2.
            int tag = input.readTag();
            switch (tag) {
                // A tag of 0 means the input is exhausted, so the collected unknown fields are
                // stored and parsing ends.
                case 0:
                    this.setUnknownFields(unknownFields.build());
                    return this;
                default: {
                    // parseUnknownField keeps unrecognized fields and returns false on an
                    // end-group tag. That ends this message when it is embedded as a group.
                    if (!parseUnknownField(input, unknownFields,
                            extensionRegistry, tag)) {
                        this.setUnknownFields(unknownFields.build());
                        return this;
                    }
                    break;
                }
                // 18 = (2 << 3) | 2, which is field 2, context.
                case 18: {
                    Market$ResponseContext$Builder subBuilder = Market$ResponseContext.newBuilder();
                    // When field 2 appears again in the stream, the new bytes are merged onto the
                    // existing value instead of replacing it, as protobuf requires for repeated
                    // embedded messages.
                    if (hasContext()) {
                        subBuilder.mergeFrom(getContext());
                    }
                    input.readMessage(subBuilder, extensionRegistry);
                    // buildPartial is used so that a nested message missing required data does not
                    // abort the outer parse. The outer buildParsed does the final check.
                    setContext(subBuilder.buildPartial());
                    break;
                }
                // 26 = (3 << 3) | 2, field 3, appsResponse.
                case 26: {
                    Market$AppsResponse$Builder subBuilder = Market$AppsResponse.newBuilder();
                    if (hasAppsResponse()) {
                        subBuilder.mergeFrom(getAppsResponse());
                    }
                    input.readMessage(subBuilder, extensionRegistry);
                    setAppsResponse(subBuilder.buildPartial());
                    break;
                }
                // 34 = (4 << 3) | 2, field 4, commentsResponse.
                case 34: {
                    Market$CommentsResponse$Builder subBuilder = Market$CommentsResponse.newBuilder();
                    if (hasCommentsResponse()) {
                        subBuilder.mergeFrom(getCommentsResponse());
                    }
                    input.readMessage(subBuilder, extensionRegistry);
                    setCommentsResponse(subBuilder.buildPartial());
                    break;
                }
                // 82 = (10 << 3) | 2, field 10, imageResponse.
                case 82: {
                    Market$GetImageResponse$Builder subBuilder = Market$GetImageResponse.newBuilder();
                    if (hasImageResponse()) {
                        subBuilder.mergeFrom(getImageResponse());
                    }
                    input.readMessage(subBuilder, extensionRegistry);
                    setImageResponse(subBuilder.buildPartial());
                    break;
                }
                // 106 = (13 << 3) | 2, field 13, subCategoriesResponse. It comes before field 20
                // because the cases follow field number, not declaration order.
                case 106: {
                    Market$SubCategoriesResponse$Builder subBuilder = Market$SubCategoriesResponse.newBuilder();
                    if (hasSubCategoriesResponse()) {
                        subBuilder.mergeFrom(getSubCategoriesResponse());
                    }
                    input.readMessage(subBuilder, extensionRegistry);
                    setSubCategoriesResponse(subBuilder.buildPartial());
                    break;
                }
                // 162 = (20 << 3) | 2, field 20, categoriesResponse.
                case 162: {
                    Market$CategoriesResponse$Builder subBuilder = Market$CategoriesResponse.newBuilder();
                    if (hasCategoriesResponse()) {
                        subBuilder.mergeFrom(getCategoriesResponse());
                    }
                    input.readMessage(subBuilder, extensionRegistry);
                    setCategoriesResponse(subBuilder.buildPartial());
                    break;
                }
            }
        }
    }


    /**
     * Each accessor reads result, so calling one after build throws NullPointerException.
     */
    public final boolean hasContext() {
        return this.result.hasContext();
    }
    public final Market$ResponseContext getContext() {
        return this.result.getContext();
    }
    /**
     * Rejects null so that hasContext never reports a present but null value.
     */
    public final Market$Response$ResponseGroup$Builder setContext(Market$ResponseContext value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.result.hasContext = true;
        this.result.context_ = value;
        return this;
    }
    /**
     * Builds the given builder immediately and stores the resulting message, so later changes to
     * builderForValue do not reach this field.
     */
    public final Market$Response$ResponseGroup$Builder setContext(Market$ResponseContext$Builder builderForValue) {
        this.result.hasContext = true;
        this.result.context_ = builderForValue.build();
        return this;
    }
    /**
     * If a non-default context is already present, value is merged into a copy built from the
     * current context, and the current object is left unchanged. For example, a current context
     * with one field set merged with a value holding another yields a new context carrying both.
     */
    public final Market$Response$ResponseGroup$Builder mergeContext(Market$ResponseContext value) {
        if (this.result.hasContext() &&
                this.result.context_ !=
                Market$ResponseContext.getDefaultInstance()) {
            this.result.context_ =
                Market$ResponseContext.newBuilder(this.result.context_).mergeFrom(value).buildPartial();
        } else {
            // If the field is absent or holds the default instance, there is nothing to combine,
            // so value itself is stored by reference.
            this.result.context_ = value;
        }
        this.result.hasContext = true;
        return this;
    }
    /**
     * Resets the value to the default instance instead of null, so getContext still returns a
     * usable message once hasContext is false.
     */
    public final Market$Response$ResponseGroup$Builder clearContext() {
        this.result.hasContext = false;
        this.result.context_ = Market$ResponseContext.getDefaultInstance();
        return this;
    }

    /**
     * appsResponse follows the same flag-plus-value pattern as context, backed by the message's
     * hasAppsResponse and appsResponse_ fields.
     */
    public final boolean hasAppsResponse() {
        return this.result.hasAppsResponse();
    }
    public final Market$AppsResponse getAppsResponse() {
        return this.result.getAppsResponse();
    }
    public final Market$Response$ResponseGroup$Builder setAppsResponse(Market$AppsResponse value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.result.hasAppsResponse = true;
        this.result.appsResponse_ = value;
        return this;
    }
    public final Market$Response$ResponseGroup$Builder setAppsResponse(Market$AppsResponse$Builder builderForValue) {
        this.result.hasAppsResponse = true;
        this.result.appsResponse_ = builderForValue.build();
        return this;
    }
    /**
     * The merge rule is the same as mergeContext: combine with a copy of the current non-default
     * value, otherwise store value directly.
     */
    public final Market$Response$ResponseGroup$Builder mergeAppsResponse(Market$AppsResponse value) {
        if (this.result.hasAppsResponse() &&
                this.result.appsResponse_ !=
                Market$AppsResponse.getDefaultInstance()) {
            this.result.appsResponse_ =
                Market$AppsResponse.newBuilder(this.result.appsResponse_).mergeFrom(value).buildPartial();
        } else {
            this.result.appsResponse_ = value;
        }
        this.result.hasAppsResponse = true;
        return this;
    }
    public final Market$Response$ResponseGroup$Builder clearAppsResponse() {
        this.result.hasAppsResponse = false;
        this.result.appsResponse_ = Market$AppsResponse.getDefaultInstance();
        return this;
    }

    /**
     * commentsResponse uses the same set, merge and clear rules as the fields above.
     */
    public final boolean hasCommentsResponse() {
        return this.result.hasCommentsResponse();
    }
    public final Market$CommentsResponse getCommentsResponse() {
        return this.result.getCommentsResponse();
    }
    public final Market$Response$ResponseGroup$Builder setCommentsResponse(Market$CommentsResponse value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.result.hasCommentsResponse = true;
        this.result.commentsResponse_ = value;
        return this;
    }
    public final Market$Response$ResponseGroup$Builder setCommentsResponse(Market$CommentsResponse$Builder builderForValue) {
        this.result.hasCommentsResponse = true;
        this.result.commentsResponse_ = builderForValue.build();
        return this;
    }
    public final Market$Response$ResponseGroup$Builder mergeCommentsResponse(Market$CommentsResponse value) {
        if (this.result.hasCommentsResponse() &&
                this.result.commentsResponse_ !=
                Market$CommentsResponse.getDefaultInstance()) {
            this.result.commentsResponse_ =
                Market$CommentsResponse.newBuilder(this.result.commentsResponse_).mergeFrom(value).buildPartial();
        } else {
            this.result.commentsResponse_ = value;
        }
        this.result.hasCommentsResponse = true;
        return this;
    }
    public final Market$Response$ResponseGroup$Builder clearCommentsResponse() {
        this.result.hasCommentsResponse = false;
        this.result.commentsResponse_ = Market$CommentsResponse.getDefaultInstance();
        return this;
    }

    /**
     * imageResponse holds a Market$GetImageResponse and is field number 10 on the wire.
     */
    public final boolean hasImageResponse() {
        return this.result.hasImageResponse();
    }
    public final Market$GetImageResponse getImageResponse() {
        return this.result.getImageResponse();
    }
    public final Market$Response$ResponseGroup$Builder setImageResponse(Market$GetImageResponse value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.result.hasImageResponse = true;
        this.result.imageResponse_ = value;
        return this;
    }
    public final Market$Response$ResponseGroup$Builder setImageResponse(Market$GetImageResponse$Builder builderForValue) {
        this.result.hasImageResponse = true;
        this.result.imageResponse_ = builderForValue.build();
        return this;
    }
    /**
     * An existing non-default image response is merged into a copy of itself, and the current
     * object is not modified.
     */
    public final Market$Response$ResponseGroup$Builder mergeImageResponse(Market$GetImageResponse value) {
        if (this.result.hasImageResponse() &&
                this.result.imageResponse_ !=
                Market$GetImageResponse.getDefaultInstance()) {
            this.result.imageResponse_ =
                Market$GetImageResponse.newBuilder(this.result.imageResponse_).mergeFrom(value).buildPartial();
        } else {
            this.result.imageResponse_ = value;
        }
        this.result.hasImageResponse = true;
        return this;
    }
    public final Market$Response$ResponseGroup$Builder clearImageResponse() {
        this.result.hasImageResponse = false;
        this.result.imageResponse_ = Market$GetImageResponse.getDefaultInstance();
        return this;
    }

    /**
     * categoriesResponse is field number 20 on the wire, even though it is declared before
     * subCategoriesResponse.
     */
    public final boolean hasCategoriesResponse() {
        return this.result.hasCategoriesResponse();
    }
    public final Market$CategoriesResponse getCategoriesResponse() {
        return this.result.getCategoriesResponse();
    }
    public final Market$Response$ResponseGroup$Builder setCategoriesResponse(Market$CategoriesResponse value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.result.hasCategoriesResponse = true;
        this.result.categoriesResponse_ = value;
        return this;
    }
    public final Market$Response$ResponseGroup$Builder setCategoriesResponse(Market$CategoriesResponse$Builder builderForValue) {
        this.result.hasCategoriesResponse = true;
        this.result.categoriesResponse_ = builderForValue.build();
        return this;
    }
    public final Market$Response$ResponseGroup$Builder mergeCategoriesResponse(Market$CategoriesResponse value) {
        if (this.result.hasCategoriesResponse() &&
                this.result.categoriesResponse_ !=
                Market$CategoriesResponse.getDefaultInstance()) {
            this.result.categoriesResponse_ =
                Market$CategoriesResponse.newBuilder(this.result.categoriesResponse_).mergeFrom(value).buildPartial();
        } else {
            this.result.categoriesResponse_ = value;
        }
        this.result.hasCategoriesResponse = true;
        return this;
    }
    public final Market$Response$ResponseGroup$Builder clearCategoriesResponse() {
        this.result.hasCategoriesResponse = false;
        this.result.categoriesResponse_ = Market$CategoriesResponse.getDefaultInstance();
        return this;
    }

    /**
     * subCategoriesResponse is field number 13 and follows the same pattern as the other five
     * fields.
     */
    public final boolean hasSubCategoriesResponse() {
        return this.result.hasSubCategoriesResponse();
    }
    public final Market$SubCategoriesResponse getSubCategoriesResponse() {
        return this.result.getSubCategoriesResponse();
    }
    public final Market$Response$ResponseGroup$Builder setSubCategoriesResponse(Market$SubCategoriesResponse value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.result.hasSubCategoriesResponse = true;
        this.result.subCategoriesResponse_ = value;
        return this;
    }
    public final Market$Response$ResponseGroup$Builder setSubCategoriesResponse(Market$SubCategoriesResponse$Builder builderForValue) {
        this.result.hasSubCategoriesResponse = true;
        this.result.subCategoriesResponse_ = builderForValue.build();
        return this;
    }
    /**
     * As with the other merges, a present non-default value is combined through a fresh nested
     * builder, and an absent value is replaced by reference.
     */
    public final Market$Response$ResponseGroup$Builder mergeSubCategoriesResponse(Market$SubCategoriesResponse value) {
        if (this.result.hasSubCategoriesResponse() &&
                this.result.subCategoriesResponse_ !=
                Market$SubCategoriesResponse.getDefaultInstance()) {
            this.result.subCategoriesResponse_ =
                Market$SubCategoriesResponse.newBuilder(this.result.subCategoriesResponse_).mergeFrom(value).buildPartial();
        } else {
            this.result.subCategoriesResponse_ = value;
        }
        this.result.hasSubCategoriesResponse = true;
        return this;
    }
    /**
     * As with the other clear methods, the flag is reset and the value goes back to the nested
     * default instance.
     */
    public final Market$Response$ResponseGroup$Builder clearSubCategoriesResponse() {
        this.result.hasSubCategoriesResponse = false;
        this.result.subCategoriesResponse_ = Market$SubCategoriesResponse.getDefaultInstance();
        return this;
    }
}
