package org.norsaza.android.apptracker;

/**
 * Builder for Market$AppsResponse.
 */
public final class Market$AppsResponse$Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Market$AppsResponse$Builder> {
    /**
     * The message being filled in. create() sets it, and buildPartial sets it to null, after which
     * clear() and buildPartial throw IllegalStateException.
     */
    private Market$AppsResponse result;

    // Construct using Market$AppsResponse.newBuilder()
    private Market$AppsResponse$Builder() {
    }

    /**
     * The constructor is private, so this is the only way a builder gets its first empty message.
     */
    static Market$AppsResponse$Builder create() {
        Market$AppsResponse$Builder builder = new Market$AppsResponse$Builder();
        builder.result = new Market$AppsResponse();
        return builder;
    }

    @Override
    protected Market$AppsResponse internalGetResult() {
        return result;
    }

    @Override
    public Market$AppsResponse$Builder clear() {
        if (result == null) {
            throw new IllegalStateException(
                    "Cannot call clear() after build().");
        }
        result = new Market$AppsResponse();
        return this;
    }

    @Override
    public Market$AppsResponse$Builder clone() {
        // mergeFrom copies the apps into a new list held by the clone, so adding to one builder
        // does not change the other.
        return create().mergeFrom(result);
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
        return Market$AppsResponse.getDescriptor();
    }

    @Override
    public Market$AppsResponse getDefaultInstanceForType() {
        return Market$AppsResponse.getDefaultInstance();
    }

    @Override
    public boolean isInitialized() {
        return result.isInitialized();
    }

    @Override
    public Market$AppsResponse build() {
        // A spent builder (result null) goes on to buildPartial, which reports the reuse.
        if (result != null && !isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return buildPartial();
    }

    /**
     * Used by the parseFrom methods so a message with a required field missing surfaces as
     * InvalidProtocolBufferException; here isInitialized is always true.
     */
    Market$AppsResponse buildParsed()
            throws com.google.protobuf.InvalidProtocolBufferException {
        if (!isInitialized()) {
            throw newUninitializedMessageException(
                    result).asInvalidProtocolBufferException();
        }
        return buildPartial();
    }

    @Override
    public Market$AppsResponse buildPartial() {
        if (result == null) {
            throw new IllegalStateException(
                    "build() has already been called on this Builder.");
        }
        // Lists the builder made are frozen; the shared empty list is immutable already.
        if (result.app_ != java.util.Collections.EMPTY_LIST) {
            result.app_ = java.util.Collections.unmodifiableList(result.app_);
        }
        Market$AppsResponse returnMe = result;
        // The builder lets go of the message, so later calls cannot change it.
        result = null;
        return returnMe;
    }

    @Override
    public Market$AppsResponse$Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof Market$AppsResponse) {
            return mergeFrom((Market$AppsResponse) other);
        } else {
            super.mergeFrom(other);
            return this;
        }
    }

    public Market$AppsResponse$Builder mergeFrom(Market$AppsResponse other) {
        // Identity check: the default instance has no apps and no unknown fields, so merging it
        // would change nothing.
        if (other == Market$AppsResponse.getDefaultInstance()) {
            return this;
        }
        // Appends the other message's apps after this builder's. The list is swapped while empty
        // because it may be the shared immutable empty list.
        if (!other.app_.isEmpty()) {
            if (result.app_.isEmpty()) {
                result.app_ = new java.util.ArrayList<Market$App>();
            }
            result.app_.addAll(other.app_);
        }
        // Unknown fields are carried over too, so data this class does not declare survives a
        // merge.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    @Override
    public Market$AppsResponse$Builder mergeFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        // Starts from the builder's current unknown fields, so a second mergeFrom keeps what the
        // first one stored.
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                com.google.protobuf.UnknownFieldSet.newBuilder(this.getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // Tag 0 means the input has no more bytes.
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
                // Tag 10 is field 1 (1 << 3) with wire type 2, length-delimited: one embedded App.
                // Each occurrence appends, so apps keep their wire order.
                case 10: {
                    Market$App$Builder subBuilder = Market$App.newBuilder();
                    input.readMessage(subBuilder, extensionRegistry);
                    // buildPartial skips the required-field check on the nested App. The check is
                    // left to the outer build.
                    addApp(subBuilder.buildPartial());
                    break;
                }
            }
        }
    }

    // repeated .App app = 1;
    public java.util.List<Market$App> getAppList() {
        // Read-only view, so callers cannot add to the builder's list behind its back.
        return java.util.Collections.unmodifiableList(result.app_);
    }

    public int getAppCount() {
        return result.getAppCount();
    }

    public Market$App getApp(int index) {
        return result.getApp(index);
    }

    /**
     * The index must name an existing entry: set replaces an entry and never grows the list.
     */
    public Market$AppsResponse$Builder setApp(int index, Market$App value) {
        if (value == null) {
            throw new NullPointerException();
        }
        result.app_.set(index, value);
        return this;
    }

    /**
     * build() on the given builder spends it, so that builder cannot be used again.
     */
    public Market$AppsResponse$Builder setApp(int index, Market$App$Builder builderForValue) {
        result.app_.set(index, builderForValue.build());
        return this;
    }

    public Market$AppsResponse$Builder addApp(Market$App value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // The first add swaps the shared immutable empty list for one that can grow.
        if (result.app_.isEmpty()) {
            result.app_ = new java.util.ArrayList<Market$App>();
        }
        result.app_.add(value);
        return this;
    }

    public Market$AppsResponse$Builder addApp(Market$App$Builder builderForValue) {
        if (result.app_.isEmpty()) {
            result.app_ = new java.util.ArrayList<Market$App>();
        }
        result.app_.add(builderForValue.build());
        return this;
    }

    /**
     * The values are appended in iteration order after any apps already present.
     */
    public Market$AppsResponse$Builder addAllApp(Iterable<? extends Market$App> values) {
        if (result.app_.isEmpty()) {
            result.app_ = new java.util.ArrayList<Market$App>();
        }
        super.addAll(values, result.app_);
        return this;
    }

    public Market$AppsResponse$Builder clearApp() {
        // Goes back to the shared immutable empty list. The next add replaces it with a growable
        // one.
        result.app_ = java.util.Collections.emptyList();
        return this;
    }
}
