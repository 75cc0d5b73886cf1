package org.norsaza.android.apptracker;

/**
 * Builder for Market$Request$RequestGroup.
 * Each builder yields one message: buildPartial hands it out and drops it, so later
 * calls cannot change a message already returned.
 */
public final class Market$Request$RequestGroup$Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Market$Request$RequestGroup$Builder> {
    /**
     * Null once buildPartial has handed the message out. After that, clear and build throw
     * IllegalStateException, and the field accessors fail on the null reference.
     */
    private Market$Request$RequestGroup result;

    // Construct using Market$Request$RequestGroup.newBuilder()
    private Market$Request$RequestGroup$Builder() {
    }

    /**
     * This is the only way to get a builder, and it always starts with a message whose three
     * fields hold default instances.
     */
    static Market$Request$RequestGroup$Builder create() {
        Market$Request$RequestGroup$Builder builder = new Market$Request$RequestGroup$Builder();
        builder.result = new Market$Request$RequestGroup();
        return builder;
    }

    @Override
    protected Market$Request$RequestGroup internalGetResult() {
        return result;
    }

    @Override
    public Market$Request$RequestGroup$Builder clear() {
        if (result == null) {
            throw new IllegalStateException(
                    "Cannot call clear() after build().");
        }
        result = new Market$Request$RequestGroup();
        return this;
    }

    @Override
    public Market$Request$RequestGroup$Builder clone() {
        // Copies the set fields and the unknown fields into a new builder, so the two builders can
        // then change apart.
        return create().mergeFrom(result);
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
        return Market$Request$RequestGroup.getDescriptor();
    }

    @Override
    public Market$Request$RequestGroup getDefaultInstanceForType() {
        return Market$Request$RequestGroup.getDefaultInstance();
    }

    @Override
    public boolean isInitialized() {
        return result.isInitialized();
    }

    @Override
    public Market$Request$RequestGroup build() {
        // A spent builder (result null) goes on to buildPartial, which reports the reuse.
        if (result != null && !isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return buildPartial();
    }

    Market$Request$RequestGroup buildParsed()
            throws com.google.protobuf.InvalidProtocolBufferException {
        if (!isInitialized()) {
            // This check never fails, since isInitialized is always true. Parse errors come from
            // mergeFrom instead.
            throw newUninitializedMessageException(
                    result).asInvalidProtocolBufferException();
        }
        return buildPartial();
    }

    @Override
    public Market$Request$RequestGroup buildPartial() {
        if (result == null) {
            throw new IllegalStateException(
                    "build() has already been called on this Builder.");
        }
        Market$Request$RequestGroup returnMe = result;
        // The builder lets go of the message, so later calls cannot change it.
        result = null;
        return returnMe;
    }

    @Override
    public Market$Request$RequestGroup$Builder mergeFrom(com.google.protobuf.Message other) {
        // Any other Message type falls back to the superclass, which merges through the
        // descriptor.
        if (other instanceof Market$Request$RequestGroup) {
            return mergeFrom((Market$Request$RequestGroup) other);
        } else {
            super.mergeFrom(other);
            return this;
        }
    }

    public Market$Request$RequestGroup$Builder mergeFrom(Market$Request$RequestGroup other) {
        // Merging the shared default instance adds nothing, so it is skipped by identity.
        if (other == Market$Request$RequestGroup.getDefaultInstance()) {
            return this;
        }
        // Sub-messages are merged into ours, not swapped in. For example, an incoming
        // commentsRequest that sets only startIndex keeps our appId.
        if (other.hasAppsRequest()) {
            mergeAppsRequest(other.getAppsRequest());
        }
        if (other.hasCommentsRequest()) {
            mergeCommentsRequest(other.getCommentsRequest());
        }
        if (other.hasImageRequest()) {
            mergeImageRequest(other.getImageRequest());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    @Override
    public Market$Request$RequestGroup$Builder mergeFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        // Starts from the unknown fields already held, so parsing adds to them rather than
        // replacing them.
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                com.google.protobuf.UnknownFieldSet.newBuilder(this.getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // Tag 0 means the input has ended.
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
                // 4 << 3 | 2 = 34, a length-delimited sub-message. The same field number sent with
                // another wire type goes to the default branch.
                case 34: {
                    Market$AppsRequest$Builder subBuilder = Market$AppsRequest.newBuilder();
                    // A repeated occurrence of the field merges into the value read before,
                    // instead of replacing it.
                    if (hasAppsRequest()) {
                        subBuilder.mergeFrom(getAppsRequest());
                    }
                    input.readMessage(subBuilder, extensionRegistry);
                    // buildPartial skips the required-field check and spends subBuilder, which is
                    // not used again.
                    setAppsRequest(subBuilder.buildPartial());
                    break;
                }
                // 5 << 3 | 2 = 42.
                case 42: {
                    Market$CommentsRequest$Builder subBuilder = Market$CommentsRequest.newBuilder();
                    if (hasCommentsRequest()) {
                        subBuilder.mergeFrom(getCommentsRequest());
                    }
                    input.readMessage(subBuilder, extensionRegistry);
                    setCommentsRequest(subBuilder.buildPartial());
                    break;
                }
                // 12 << 3 | 2 = 98. This still fits in one tag byte, since it is under 128.
                case 98: {
                    Market$GetImageRequest$Builder subBuilder = Market$GetImageRequest.newBuilder();
                    if (hasImageRequest()) {
                        subBuilder.mergeFrom(getImageRequest());
                    }
                    input.readMessage(subBuilder, extensionRegistry);
                    setImageRequest(subBuilder.buildPartial());
                    break;
                }
            }
        }
    }

    // optional .AppsRequest appsRequest = 4;
    public boolean hasAppsRequest() {
        return result.hasAppsRequest();
    }

    public Market$AppsRequest getAppsRequest() {
        return result.getAppsRequest();
    }

    public Market$Request$RequestGroup$Builder setAppsRequest(Market$AppsRequest value) {
        if (value == null) {
            throw new NullPointerException();
        }
        result.hasAppsRequest = true;
        result.appsRequest_ = value;
        return this;
    }

    public Market$Request$RequestGroup$Builder setAppsRequest(
            Market$AppsRequest$Builder builderForValue) {
        result.hasAppsRequest = true;
        result.appsRequest_ = builderForValue.build();
        return this;
    }

    public Market$Request$RequestGroup$Builder mergeAppsRequest(Market$AppsRequest value) {
        // Merged field by field into a value already set; otherwise stored as it is.
        if (result.hasAppsRequest()
                && result.appsRequest_ != Market$AppsRequest.getDefaultInstance()) {
            // A new message replaces the old one, and the message stored before is not altered.
            // Anyone still holding it sees no change.
            result.appsRequest_ =
                    Market$AppsRequest.newBuilder(result.appsRequest_)
                            .mergeFrom(value).buildPartial();
        } else {
            // Covers a field not yet set or still holding the default instance. The value is
            // stored as given, not copied.
            result.appsRequest_ = value;
        }
        // This is set even when value is the default instance, so the field is then written as an
        // empty sub-message of 2 bytes.
        result.hasAppsRequest = true;
        return this;
    }

    public Market$Request$RequestGroup$Builder clearAppsRequest() {
        result.hasAppsRequest = false;
        // Puts back the default instance, so getAppsRequest does not return null after a clear.
        result.appsRequest_ = Market$AppsRequest.getDefaultInstance();
        return this;
    }

    // optional .CommentsRequest commentsRequest = 5;
    public boolean hasCommentsRequest() {
        return result.hasCommentsRequest();
    }

    public Market$CommentsRequest getCommentsRequest() {
        return result.getCommentsRequest();
    }

    public Market$Request$RequestGroup$Builder setCommentsRequest(Market$CommentsRequest value) {
        if (value == null) {
            throw new NullPointerException();
        }
        result.hasCommentsRequest = true;
        result.commentsRequest_ = value;
        return this;
    }

    public Market$Request$RequestGroup$Builder setCommentsRequest(
            Market$CommentsRequest$Builder builderForValue) {
        result.hasCommentsRequest = true;
        // build() spends builderForValue: calling build on it again throws IllegalStateException,
        // and later setter calls on it fail on its null message.
        result.commentsRequest_ = builderForValue.build();
        return this;
    }

    public Market$Request$RequestGroup$Builder mergeCommentsRequest(Market$CommentsRequest value) {
        // Merged field by field into a value already set; otherwise stored as it is.
        if (result.hasCommentsRequest()
                && result.commentsRequest_ != Market$CommentsRequest.getDefaultInstance()) {
            // A new message replaces the old one, and the message stored before is not altered.
            result.commentsRequest_ =
                    Market$CommentsRequest.newBuilder(result.commentsRequest_)
                            .mergeFrom(value).buildPartial();
        } else {
            result.commentsRequest_ = value;
        }
        result.hasCommentsRequest = true;
        return this;
    }

    public Market$Request$RequestGroup$Builder clearCommentsRequest() {
        result.hasCommentsRequest = false;
        // Puts back the default instance, so getCommentsRequest does not return null after a
        // clear.
        result.commentsRequest_ = Market$CommentsRequest.getDefaultInstance();
        return this;
    }

    // optional .GetImageRequest imageRequest = 12;
    public boolean hasImageRequest() {
        return result.hasImageRequest();
    }

    public Market$GetImageRequest getImageRequest() {
        return result.getImageRequest();
    }

    public Market$Request$RequestGroup$Builder setImageRequest(Market$GetImageRequest value) {
        if (value == null) {
            throw new NullPointerException();
        }
        result.hasImageRequest = true;
        result.imageRequest_ = value;
        return this;
    }

    public Market$Request$RequestGroup$Builder setImageRequest(
            Market$GetImageRequest$Builder builderForValue) {
        result.hasImageRequest = true;
        result.imageRequest_ = builderForValue.build();
        return this;
    }

    public Market$Request$RequestGroup$Builder mergeImageRequest(Market$GetImageRequest value) {
        // Merged field by field into a value already set; otherwise stored as it is.
        if (result.hasImageRequest()
                && result.imageRequest_ != Market$GetImageRequest.getDefaultInstance()) {
            // A new message replaces the old one, and the message stored before is not altered.
            result.imageRequest_ =
                    Market$GetImageRequest.newBuilder(result.imageRequest_)
                            .mergeFrom(value).buildPartial();
        } else {
            result.imageRequest_ = value;
        }
        result.hasImageRequest = true;
        return this;
    }

    public Market$Request$RequestGroup$Builder clearImageRequest() {
        result.hasImageRequest = false;
        // Puts back the default instance, so getImageRequest does not return null after a clear.
        result.imageRequest_ = Market$GetImageRequest.getDefaultInstance();
        return this;
    }
}
