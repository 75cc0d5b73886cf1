/*
 * Holds up to six optional nested response messages. Each is stored as a presence flag plus a
 * value that starts as the nested type's default instance. The builder in this package fills these
 * package-private fields directly. Every parseFrom and parseDelimitedFrom overload feeds bytes
 * through a new builder and ends with buildParsed. writeTo and getSerializedSize go through the
 * present fields in ascending field number and then append the unknown fields, and the size is
 * cached after its first computation.
 */
package org.norsaza.android.apptracker;

import java.io.IOException;
import java.io.InputStream;

public final class Market$Response$ResponseGroup extends com.google.protobuf.GeneratedMessage {
    // Use ResponseGroup.newBuilder() to construct.
    Market$Response$ResponseGroup() {
        // Sets every value to a default instance so that getters return a usable message rather
        // than null, even when the flag is false.
        initFields();
    }

    /**
     * Created once in the static initializer. Builder.mergeFrom compares against it by identity,
     * so this exact object must be the one getDefaultInstance returns.
     */
    private static final Market$Response$ResponseGroup defaultInstance;
    public static Market$Response$ResponseGroup getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Market$Response$ResponseGroup getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
        // The descriptor is owned by the Market class, and getDescriptorForType in the builder
        // returns it as well.
        return Market.internal_static_Response_ResponseGroup_descriptor;
    }

    @Override
    protected final com.google.protobuf.GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Market supplies this table, which the library's reflective field access uses for this
        // type.
        return Market.internal_static_Response_ResponseGroup_fieldAccessorTable;
    }

    // optional .ResponseContext context = 2;
    public static final int CONTEXT_FIELD_NUMBER = 2;
    /**
     * Each optional field is a boolean flag plus a value. The builder sets both, and writeTo and
     * getSerializedSize include a field only when its flag is true.
     */
    boolean hasContext;
    Market$ResponseContext context_;
    public final boolean hasContext() { return hasContext; }
    public final Market$ResponseContext getContext() { return context_; }

    // optional .AppsResponse appsResponse = 3;
    public static final int APPSRESPONSE_FIELD_NUMBER = 3;
    boolean hasAppsResponse;
    Market$AppsResponse appsResponse_;
    public final boolean hasAppsResponse() { return hasAppsResponse; }
    public final Market$AppsResponse getAppsResponse() { return appsResponse_; }

    // optional .CommentsResponse commentsResponse = 4;
    public static final int COMMENTSRESPONSE_FIELD_NUMBER = 4;
    boolean hasCommentsResponse;
    Market$CommentsResponse commentsResponse_;
    public final boolean hasCommentsResponse() { return hasCommentsResponse; }
    public final Market$CommentsResponse getCommentsResponse() { return commentsResponse_; }

    // optional .GetImageResponse imageResponse = 10;
    public static final int IMAGERESPONSE_FIELD_NUMBER = 10;
    boolean hasImageResponse;
    Market$GetImageResponse imageResponse_;
    public final boolean hasImageResponse() { return hasImageResponse; }
    public final Market$GetImageResponse getImageResponse() { return imageResponse_; }

    // optional .CategoriesResponse categoriesResponse = 20;
    public static final int CATEGORIESRESPONSE_FIELD_NUMBER = 20;
    boolean hasCategoriesResponse;
    Market$CategoriesResponse categoriesResponse_;
    public final boolean hasCategoriesResponse() { return hasCategoriesResponse; }
    public final Market$CategoriesResponse getCategoriesResponse() { return categoriesResponse_; }

    // optional .SubCategoriesResponse subCategoriesResponse = 13;
    public static final int SUBCATEGORIESRESPONSE_FIELD_NUMBER = 13;
    boolean hasSubCategoriesResponse;
    Market$SubCategoriesResponse subCategoriesResponse_;
    public final boolean hasSubCategoriesResponse() { return hasSubCategoriesResponse; }
    public final Market$SubCategoriesResponse getSubCategoriesResponse() { return subCategoriesResponse_; }

    /**
     * Runs from the constructor, so both the shared default instance and every builder's fresh
     * message start with nested default instances.
     */
    private void initFields() {
        context_ = Market$ResponseContext.getDefaultInstance();
        appsResponse_ = Market$AppsResponse.getDefaultInstance();
        commentsResponse_ = Market$CommentsResponse.getDefaultInstance();
        imageResponse_ = Market$GetImageResponse.getDefaultInstance();
        categoriesResponse_ = Market$CategoriesResponse.getDefaultInstance();
        subCategoriesResponse_ = Market$SubCategoriesResponse.getDefaultInstance();
    }
    @Override
    public final boolean isInitialized() {
        // There is no required field to check, so this is always true, and build and buildParsed
        // never throw for missing data.
        return true;
    }

    @Override
    public final void writeTo(com.google.protobuf.CodedOutputStream output)
    throws IOException {
        // Fields are written in ascending field number: 2, 3, 4, 10, 13, 20. This places
        // subCategoriesResponse (13) before categoriesResponse (20).
        if (hasContext()) {
            output.writeMessage(2, getContext());
        }
        if (hasAppsResponse()) {
            output.writeMessage(3, getAppsResponse());
        }
        if (hasCommentsResponse()) {
            output.writeMessage(4, getCommentsResponse());
        }
        if (hasImageResponse()) {
            output.writeMessage(10, getImageResponse());
        }
        if (hasSubCategoriesResponse()) {
            output.writeMessage(13, getSubCategoriesResponse());
        }
        if (hasCategoriesResponse()) {
            output.writeMessage(20, getCategoriesResponse());
        }
        // Unknown fields kept from parsing or merging are written after the known ones, so data
        // this type does not recognize is preserved.
        getUnknownFields().writeTo(output);
    }

    /**
     * -1 marks "not computed yet", because a real size is never negative.
     */
    private int memoizedSerializedSize = -1;
    @Override
    public final int getSerializedSize() {
        int size = memoizedSerializedSize;
        // A cached size is returned as is, with no recomputation after the first call.
        if (size != -1) return size;

        size = 0;
        // Covers the same fields under the same presence checks as writeTo, so the computed size
        // equals the number of bytes writeTo produces.
        if (hasContext()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(2, getContext());
        }
        if (hasAppsResponse()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(3, getAppsResponse());
        }
        if (hasCommentsResponse()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(4, getCommentsResponse());
        }
        if (hasImageResponse()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(10, getImageResponse());
        }
        if (hasSubCategoriesResponse()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(13, getSubCategoriesResponse());
        }
        if (hasCategoriesResponse()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(20, getCategoriesResponse());
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    public static Market$Response$ResponseGroup parseFrom(
            com.google.protobuf.ByteString data)
    throws com.google.protobuf.InvalidProtocolBufferException {
        // The cast is needed because the inherited mergeFrom overloads return the base builder
        // type. buildParsed then reports failures as InvalidProtocolBufferException.
        return ((Market$Response$ResponseGroup$Builder) newBuilder().mergeFrom(data)).buildParsed();
    }
    public static Market$Response$ResponseGroup parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
    throws com.google.protobuf.InvalidProtocolBufferException {
        return ((Market$Response$ResponseGroup$Builder) newBuilder().mergeFrom(data, extensionRegistry))
                 .buildParsed();
    }
    public static Market$Response$ResponseGroup parseFrom(byte[] data)
    throws com.google.protobuf.InvalidProtocolBufferException {
        return ((Market$Response$ResponseGroup$Builder) newBuilder().mergeFrom(data)).buildParsed();
    }
    public static Market$Response$ResponseGroup parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
    throws com.google.protobuf.InvalidProtocolBufferException {
        return ((Market$Response$ResponseGroup$Builder) newBuilder().mergeFrom(data, extensionRegistry))
                 .buildParsed();
    }
    public static Market$Response$ResponseGroup parseFrom(InputStream input)
    throws java.io.IOException {
        return ((Market$Response$ResponseGroup$Builder) newBuilder().mergeFrom(input)).buildParsed();
    }
    public static Market$Response$ResponseGroup parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
    throws java.io.IOException {
        return ((Market$Response$ResponseGroup$Builder) newBuilder().mergeFrom(input, extensionRegistry))
                 .buildParsed();
    }
    public static Market$Response$ResponseGroup parseDelimitedFrom(InputStream input)
    throws IOException {
        Market$Response$ResponseGroup$Builder builder = newBuilder();
        // Returns null when mergeDelimitedFrom reports that no message was read, instead of
        // returning an empty message.
        return builder.mergeDelimitedFrom(input) ? builder.buildParsed() : null;
    }
    public static Market$Response$ResponseGroup parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
    throws IOException {
        Market$Response$ResponseGroup$Builder builder = newBuilder();
        return builder.mergeDelimitedFrom(input, extensionRegistry) ? builder.buildParsed() : null;
    }
    public static Market$Response$ResponseGroup parseFrom(
            com.google.protobuf.CodedInputStream input)
    throws java.io.IOException {
        return ((Market$Response$ResponseGroup$Builder) newBuilder().mergeFrom(input)).buildParsed();
    }
    public static Market$Response$ResponseGroup parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
    throws java.io.IOException {
        // No cast is needed here because the builder overrides this mergeFrom overload with its
        // own return type.
        return newBuilder().mergeFrom(input, extensionRegistry)
                 .buildParsed();
    }

    public static Market$Response$ResponseGroup$Builder newBuilder() { return Market$Response$ResponseGroup$Builder.create(); }
    @Override
    public final Market$Response$ResponseGroup$Builder newBuilderForType() { return newBuilder(); }
    public static Market$Response$ResponseGroup$Builder newBuilder(Market$Response$ResponseGroup prototype) {
        // Copies the prototype's present fields into a fresh builder. The nested messages are
        // stored by reference, because the new builder has no field set yet.
        return newBuilder().mergeFrom(prototype);
    }
    @Override
    public final Market$Response$ResponseGroup$Builder toBuilder() { return newBuilder(this); }

    static {
        // The default instance is built by the constructor before the Market calls that follow, so
        // getDefaultInstance has a value once class initialization finishes.
        defaultInstance = new Market$Response$ResponseGroup();
        Market.getDescriptor();
        Market.internalForceInit();
    }
}
