package org.norsaza.android.apptracker;

/**
 * Search or lookup request for apps: a query or app id, paging by startIndex and
 * entriesCount, and whether the extended info group is wanted in the answer.
 */
public final class Market$AppsRequest extends com.google.protobuf.GeneratedMessage {
    // Use Market$AppsRequest.newBuilder() to construct.
    Market$AppsRequest() {
        // Field defaults come from initFields, so a new message reads as empty before any builder
        // touches it.
        initFields();
    }

    /**
     * Shared instance with no field set; the builders compare against it by identity.
     */
    private static final Market$AppsRequest defaultInstance;

    /**
     * Every has flag is false here: strings read empty, booleans false, numbers 0, and enums NONE
     * or ALL.
     */
    public static Market$AppsRequest getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public Market$AppsRequest getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
        return Market.internal_static_AppsRequest_descriptor;
    }

    @Override
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internalGetFieldAccessorTable() {
        return Market.internal_static_AppsRequest_fieldAccessorTable;
    }

    // optional .AppType appType = 1;
    public static final int APPTYPE_FIELD_NUMBER = 1;
    /**
     * Flags and values are package-private so a builder in this package can set them; this class
     * only reads them after initFields.
     */
    boolean hasAppType;
    Market$AppType appType_;

    public boolean hasAppType() {
        return hasAppType;
    }

    public Market$AppType getAppType() {
        return appType_;
    }

    // optional string query = 2;
    public static final int QUERY_FIELD_NUMBER = 2;
    boolean hasQuery;
    String query_ = "";

    public boolean hasQuery() {
        return hasQuery;
    }

    public String getQuery() {
        return query_;
    }

    // optional string categoryId = 3;
    public static final int CATEGORYID_FIELD_NUMBER = 3;
    boolean hasCategoryId;
    String categoryId_ = "";

    public boolean hasCategoryId() {
        return hasCategoryId;
    }

    public String getCategoryId() {
        return categoryId_;
    }

    // optional string appId = 4;
    public static final int APPID_FIELD_NUMBER = 4;
    boolean hasAppId;
    String appId_ = "";

    public boolean hasAppId() {
        return hasAppId;
    }

    public String getAppId() {
        return appId_;
    }

    // optional bool withExtendedInfo = 6;
    public static final int WITHEXTENDEDINFO_FIELD_NUMBER = 6;
    boolean hasWithExtendedInfo;
    /**
     * The has flag separates unset from an explicit false. An explicit false is still written and
     * takes 2 bytes, one for the tag and one for the value.
     */
    boolean withExtendedInfo_ = false;

    public boolean hasWithExtendedInfo() {
        return hasWithExtendedInfo;
    }

    public boolean getWithExtendedInfo() {
        return withExtendedInfo_;
    }

    // optional .AppsRequest.OrderType orderType = 7;
    public static final int ORDERTYPE_FIELD_NUMBER = 7;
    boolean hasOrderType;
    Market$AppsRequest$OrderType orderType_;

    public boolean hasOrderType() {
        return hasOrderType;
    }

    public Market$AppsRequest$OrderType getOrderType() {
        return orderType_;
    }

    // optional uint64 startIndex = 8;
    public static final int STARTINDEX_FIELD_NUMBER = 8;
    boolean hasStartIndex;
    /**
     * The field is uint64 on the wire but held in a signed long: values past Long.MAX_VALUE read
     * as negative here and are written back bit for bit.
     */
    long startIndex_ = 0L;

    public boolean hasStartIndex() {
        return hasStartIndex;
    }

    public long getStartIndex() {
        return startIndex_;
    }

    // optional int32 entriesCount = 9;
    public static final int ENTRIESCOUNT_FIELD_NUMBER = 9;
    boolean hasEntriesCount;
    /**
     * A negative count is written as a sign-extended varint of 10 bytes, plus the 1-byte tag, 11
     * bytes in all.
     */
    int entriesCount_ = 0;

    public boolean hasEntriesCount() {
        return hasEntriesCount;
    }

    public int getEntriesCount() {
        return entriesCount_;
    }

    // optional .AppsRequest.ViewType viewType = 10;
    public static final int VIEWTYPE_FIELD_NUMBER = 10;
    boolean hasViewType;
    Market$AppsRequest$ViewType viewType_;

    public boolean hasViewType() {
        return hasViewType;
    }

    public Market$AppsRequest$ViewType getViewType() {
        return viewType_;
    }

    private void initFields() {
        // Unset message and enum fields hold their defaults, never null.
        appType_ = Market$AppType.NONE;
        orderType_ = Market$AppsRequest$OrderType.NONE;
        viewType_ = Market$AppsRequest$ViewType.ALL;
    }

    @Override
    public final boolean isInitialized() {
        // No field is required, here or in any nested message.
        return true;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
        // Field-number order, then the unknown fields; getSerializedSize counts the same parts.
        if (hasAppType()) {
            // Enums go out by their declared number, not their ordinal.
            output.writeEnum(1, getAppType().getNumber());
        }
        // A set field is written even when it holds its default, such as a query set to empty.
        if (hasQuery()) {
            output.writeString(2, getQuery());
        }
        if (hasCategoryId()) {
            output.writeString(3, getCategoryId());
        }
        if (hasAppId()) {
            output.writeString(4, getAppId());
        }
        if (hasWithExtendedInfo()) {
            output.writeBool(6, getWithExtendedInfo());
        }
        if (hasOrderType()) {
            output.writeEnum(7, getOrderType().getNumber());
        }
        if (hasStartIndex()) {
            output.writeUInt64(8, getStartIndex());
        }
        if (hasEntriesCount()) {
            output.writeInt32(9, getEntriesCount());
        }
        if (hasViewType()) {
            output.writeEnum(10, getViewType().getNumber());
        }
        // Unknown fields always follow field 10, whatever their numbers.
        getUnknownFields().writeTo(output);
    }

    /**
     * -1 until computed; a built message no longer changes, so the cached size stays valid.
     */
    private int memoizedSerializedSize = -1;

    @Override
    public int getSerializedSize() {
        // A real size is never negative, so -1 cannot clash with a cached value.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (hasAppType()) {
            size += com.google.protobuf.CodedOutputStream.computeEnumSize(1,
                    getAppType().getNumber());
        }
        // computeStringSize counts the tag, the length and the bytes: a query of "abc" gives 1 + 1
        // + 3 = 5.
        if (hasQuery()) {
            size += com.google.protobuf.CodedOutputStream.computeStringSize(2, getQuery());
        }
        if (hasCategoryId()) {
            size += com.google.protobuf.CodedOutputStream.computeStringSize(3, getCategoryId());
        }
        if (hasAppId()) {
            size += com.google.protobuf.CodedOutputStream.computeStringSize(4, getAppId());
        }
        if (hasWithExtendedInfo()) {
            size += com.google.protobuf.CodedOutputStream.computeBoolSize(6, getWithExtendedInfo());
        }
        if (hasOrderType()) {
            size += com.google.protobuf.CodedOutputStream.computeEnumSize(7,
                    getOrderType().getNumber());
        }
        if (hasStartIndex()) {
            size += com.google.protobuf.CodedOutputStream.computeUInt64Size(8, getStartIndex());
        }
        if (hasEntriesCount()) {
            size += com.google.protobuf.CodedOutputStream.computeInt32Size(9, getEntriesCount());
        }
        if (hasViewType()) {
            size += com.google.protobuf.CodedOutputStream.computeEnumSize(10,
                    getViewType().getNumber());
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom ends in buildParsed, so an uninitialized result fails as
     * InvalidProtocolBufferException. No field here is required, so any well-formed input builds.
     */
    public static Market$AppsRequest parseFrom(com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return ((Market$AppsRequest$Builder) newBuilder().mergeFrom(data)).buildParsed();
    }

    public static Market$AppsRequest parseFrom(com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return ((Market$AppsRequest$Builder) newBuilder().mergeFrom(data,
                extensionRegistry)).buildParsed();
    }

    public static Market$AppsRequest parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return ((Market$AppsRequest$Builder) newBuilder().mergeFrom(data)).buildParsed();
    }

    public static Market$AppsRequest parseFrom(byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return ((Market$AppsRequest$Builder) newBuilder().mergeFrom(data,
                extensionRegistry)).buildParsed();
    }

    public static Market$AppsRequest parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return ((Market$AppsRequest$Builder) newBuilder().mergeFrom(input)).buildParsed();
    }

    public static Market$AppsRequest parseFrom(java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return ((Market$AppsRequest$Builder) newBuilder().mergeFrom(input,
                extensionRegistry)).buildParsed();
    }

    /**
     * Reads a varint length prefix, then one message; null when the stream is already at its end.
     */
    public static Market$AppsRequest parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        Market$AppsRequest$Builder builder = newBuilder();
        return builder.mergeDelimitedFrom(input) ? builder.buildParsed() : null;
    }

    public static Market$AppsRequest parseDelimitedFrom(java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        Market$AppsRequest$Builder builder = newBuilder();
        return builder.mergeDelimitedFrom(input, extensionRegistry) ? builder.buildParsed() : null;
    }

    public static Market$AppsRequest parseFrom(com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return ((Market$AppsRequest$Builder) newBuilder().mergeFrom(input)).buildParsed();
    }

    public static Market$AppsRequest parseFrom(com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }

    public static Market$AppsRequest$Builder newBuilder() {
        return Market$AppsRequest$Builder.create();
    }

    @Override
    public Market$AppsRequest$Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * The set fields of prototype are merged into a fresh builder, which the caller then owns.
     */
    public static Market$AppsRequest$Builder newBuilder(Market$AppsRequest prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public Market$AppsRequest$Builder toBuilder() {
        return newBuilder(this);
    }

    static {
        // The default instance is made first, so getDefaultInstance() never returns null once
        // this class is loaded; then the Market descriptors are forced to load.
        defaultInstance = new Market$AppsRequest();
        Market.getDescriptor();
        Market.internalForceInit();
    }
}
