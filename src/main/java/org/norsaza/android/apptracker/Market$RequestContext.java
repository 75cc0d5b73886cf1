package org.norsaza.android.apptracker;

/**
 * Context sent with every Request: the auth token, client version, android id, device,
 * locale and operator details.
 */
public final class Market$RequestContext extends com.google.protobuf.GeneratedMessage {
    // Use Market$RequestContext.newBuilder() to construct.
    Market$RequestContext() {
    }

    /**
     * Shared instance with no field set; the builders compare against it by identity.
     */
    private static final Market$RequestContext defaultInstance;

    /**
     * All has-flags on the shared default instance are false, so every getter returns its field
     * default and writeTo writes only the unknown fields, which are none here.
     */
    public static Market$RequestContext getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public Market$RequestContext getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
        return Market.internal_static_RequestContext_descriptor;
    }

    @Override
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internalGetFieldAccessorTable() {
        return Market.internal_static_RequestContext_fieldAccessorTable;
    }

    // optional string authSubToken = 1;
    public static final int AUTHSUBTOKEN_FIELD_NUMBER = 1;
    /**
     * The has-flag, not the value, decides whether a field goes on the wire. A flagged field that
     * holds its default is still written, and an unflagged one never is, whatever its value.
     */
    boolean hasAuthSubToken;
    String authSubToken_ = "";

    public boolean hasAuthSubToken() {
        return hasAuthSubToken;
    }

    public String getAuthSubToken() {
        return authSubToken_;
    }

    // optional int32 unknown1 = 2;
    public static final int UNKNOWN1_FIELD_NUMBER = 2;
    /**
     * Only the has-flag separates an unset unknown1 from one set to 0, since both read back as 0.
     */
    boolean hasUnknown1;
    int unknown1_ = 0;

    public boolean hasUnknown1() {
        return hasUnknown1;
    }

    public int getUnknown1() {
        return unknown1_;
    }

    // optional int32 version = 3;
    public static final int VERSION_FIELD_NUMBER = 3;
    boolean hasVersion;
    int version_ = 0;

    public boolean hasVersion() {
        return hasVersion;
    }

    public int getVersion() {
        return version_;
    }

    // optional string androidId = 4;
    public static final int ANDROIDID_FIELD_NUMBER = 4;
    boolean hasAndroidId;
    String androidId_ = "";

    public boolean hasAndroidId() {
        return hasAndroidId;
    }

    public String getAndroidId() {
        return androidId_;
    }

    // optional string deviceAndSdkVersion = 5;
    public static final int DEVICEANDSDKVERSION_FIELD_NUMBER = 5;
    boolean hasDeviceAndSdkVersion;
    String deviceAndSdkVersion_ = "";

    public boolean hasDeviceAndSdkVersion() {
        return hasDeviceAndSdkVersion;
    }

    public String getDeviceAndSdkVersion() {
        return deviceAndSdkVersion_;
    }

    // optional string userLanguage = 6;
    public static final int USERLANGUAGE_FIELD_NUMBER = 6;
    boolean hasUserLanguage;
    String userLanguage_ = "";

    public boolean hasUserLanguage() {
        return hasUserLanguage;
    }

    public String getUserLanguage() {
        return userLanguage_;
    }

    // optional string userCountry = 7;
    public static final int USERCOUNTRY_FIELD_NUMBER = 7;
    boolean hasUserCountry;
    String userCountry_ = "";

    public boolean hasUserCountry() {
        return hasUserCountry;
    }

    public String getUserCountry() {
        return userCountry_;
    }

    // optional string operatorAlpha = 8;
    public static final int OPERATORALPHA_FIELD_NUMBER = 8;
    boolean hasOperatorAlpha;
    String operatorAlpha_ = "";

    public boolean hasOperatorAlpha() {
        return hasOperatorAlpha;
    }

    public String getOperatorAlpha() {
        return operatorAlpha_;
    }

    // optional string simOperatorAlpha = 9;
    public static final int SIMOPERATORALPHA_FIELD_NUMBER = 9;
    boolean hasSimOperatorAlpha;
    String simOperatorAlpha_ = "";

    public boolean hasSimOperatorAlpha() {
        return hasSimOperatorAlpha;
    }

    public String getSimOperatorAlpha() {
        return simOperatorAlpha_;
    }

    // optional string operatorNumeric = 10;
    public static final int OPERATORNUMERIC_FIELD_NUMBER = 10;
    boolean hasOperatorNumeric;
    String operatorNumeric_ = "";

    public boolean hasOperatorNumeric() {
        return hasOperatorNumeric;
    }

    public String getOperatorNumeric() {
        return operatorNumeric_;
    }

    // optional string simOperatorNumeric = 11;
    public static final int SIMOPERATORNUMERIC_FIELD_NUMBER = 11;
    boolean hasSimOperatorNumeric;
    String simOperatorNumeric_ = "";

    public boolean hasSimOperatorNumeric() {
        return hasSimOperatorNumeric;
    }

    public String getSimOperatorNumeric() {
        return simOperatorNumeric_;
    }

    /**
     * Always true, so buildParsed never rejects a parsed RequestContext as uninitialized.
     */
    @Override
    public final boolean isInitialized() {
        // No field is required, here or in any nested message.
        return true;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
        // Field-number order, then the unknown fields; getSerializedSize counts the same parts.
        if (hasAuthSubToken()) {
            // writeString emits key (1 << 3) | 2 = 10, then the UTF-8 byte length as a varint,
            // then the bytes.
            output.writeString(1, getAuthSubToken());
        }
        if (hasUnknown1()) {
            // An int32 is written as a varint. A negative value is sign-extended to 64 bits and
            // takes ten bytes, while 0 to 127 take one.
            output.writeInt32(2, getUnknown1());
        }
        if (hasVersion()) {
            output.writeInt32(3, getVersion());
        }
        if (hasAndroidId()) {
            output.writeString(4, getAndroidId());
        }
        if (hasDeviceAndSdkVersion()) {
            output.writeString(5, getDeviceAndSdkVersion());
        }
        if (hasUserLanguage()) {
            output.writeString(6, getUserLanguage());
        }
        if (hasUserCountry()) {
            output.writeString(7, getUserCountry());
        }
        if (hasOperatorAlpha()) {
            output.writeString(8, getOperatorAlpha());
        }
        if (hasSimOperatorAlpha()) {
            output.writeString(9, getSimOperatorAlpha());
        }
        if (hasOperatorNumeric()) {
            output.writeString(10, getOperatorNumeric());
        }
        if (hasSimOperatorNumeric()) {
            output.writeString(11, getSimOperatorNumeric());
        }
        // Unknown fields kept from parsing are written back after the known ones, so a parse and
        // write round trip does not drop them.
        getUnknownFields().writeTo(output);
    }

    /**
     * -1 until computed; a built message no longer changes, so the cached size stays valid.
     */
    private int memoizedSerializedSize = -1;

    @Override
    public int getSerializedSize() {
        // Since -1 is the marker, a real size can never be mistaken for it, because sizes are
        // never negative.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        // This sum must match what writeTo emits byte for byte, or a delimited or nested write
        // gives a wrong length prefix. For example, authSubToken "abc" adds 1 key byte, 1 length
        // byte and 3 data bytes, which is 5.
        size = 0;
        if (hasAuthSubToken()) {
            size += com.google.protobuf.CodedOutputStream.computeStringSize(1, getAuthSubToken());
        }
        if (hasUnknown1()) {
            size += com.google.protobuf.CodedOutputStream.computeInt32Size(2, getUnknown1());
        }
        if (hasVersion()) {
            size += com.google.protobuf.CodedOutputStream.computeInt32Size(3, getVersion());
        }
        if (hasAndroidId()) {
            size += com.google.protobuf.CodedOutputStream.computeStringSize(4, getAndroidId());
        }
        if (hasDeviceAndSdkVersion()) {
            size += com.google.protobuf.CodedOutputStream.computeStringSize(5,
                    getDeviceAndSdkVersion());
        }
        if (hasUserLanguage()) {
            size += com.google.protobuf.CodedOutputStream.computeStringSize(6, getUserLanguage());
        }
        if (hasUserCountry()) {
            size += com.google.protobuf.CodedOutputStream.computeStringSize(7, getUserCountry());
        }
        if (hasOperatorAlpha()) {
            size += com.google.protobuf.CodedOutputStream.computeStringSize(8, getOperatorAlpha());
        }
        if (hasSimOperatorAlpha()) {
            size += com.google.protobuf.CodedOutputStream.computeStringSize(9,
                    getSimOperatorAlpha());
        }
        if (hasOperatorNumeric()) {
            size += com.google.protobuf.CodedOutputStream.computeStringSize(10,
                    getOperatorNumeric());
        }
        if (hasSimOperatorNumeric()) {
            size += com.google.protobuf.CodedOutputStream.computeStringSize(11,
                    getSimOperatorNumeric());
        }
        // The unknown fields are counted here for the same reason writeTo writes them.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    public static Market$RequestContext parseFrom(com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Malformed input makes mergeFrom throw. buildParsed reports any missing required field as
        // InvalidProtocolBufferException, which cannot happen here because isInitialized is always
        // true.
        return ((Market$RequestContext$Builder) newBuilder().mergeFrom(data)).buildParsed();
    }

    public static Market$RequestContext parseFrom(com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return ((Market$RequestContext$Builder) newBuilder().mergeFrom(data,
                extensionRegistry)).buildParsed();
    }

    public static Market$RequestContext parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return ((Market$RequestContext$Builder) newBuilder().mergeFrom(data)).buildParsed();
    }

    public static Market$RequestContext parseFrom(byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return ((Market$RequestContext$Builder) newBuilder().mergeFrom(data,
                extensionRegistry)).buildParsed();
    }

    public static Market$RequestContext parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return ((Market$RequestContext$Builder) newBuilder().mergeFrom(input)).buildParsed();
    }

    public static Market$RequestContext parseFrom(java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return ((Market$RequestContext$Builder) newBuilder().mergeFrom(input,
                extensionRegistry)).buildParsed();
    }

    /**
     * Reads a varint length prefix, then one message; null when the stream is already at its end.
     */
    public static Market$RequestContext parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        Market$RequestContext$Builder builder = newBuilder();
        // mergeDelimitedFrom returns false only when the stream ends before the length prefix. A
        // stream that ends partway through a message throws instead.
        return builder.mergeDelimitedFrom(input) ? builder.buildParsed() : null;
    }

    public static Market$RequestContext parseDelimitedFrom(java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        Market$RequestContext$Builder builder = newBuilder();
        return builder.mergeDelimitedFrom(input, extensionRegistry) ? builder.buildParsed() : null;
    }

    public static Market$RequestContext parseFrom(com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return ((Market$RequestContext$Builder) newBuilder().mergeFrom(input)).buildParsed();
    }

    public static Market$RequestContext parseFrom(com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }

    /**
     * Each call gives a new builder over a new empty message, so builders never share state.
     */
    public static Market$RequestContext$Builder newBuilder() {
        return Market$RequestContext$Builder.create();
    }

    @Override
    public Market$RequestContext$Builder newBuilderForType() {
        return newBuilder();
    }

    public static Market$RequestContext$Builder newBuilder(Market$RequestContext prototype) {
        // The prototype is merged into a fresh builder, and toBuilder relies on this to start from
        // a message's current fields.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public Market$RequestContext$Builder toBuilder() {
        return newBuilder(this);
    }

    static {
        // The default instance is made first, so getDefaultInstance() never returns null once
        // this class is loaded; then the Market descriptors are forced to load.
        defaultInstance = new Market$RequestContext();
        Market.getDescriptor();
        Market.internalForceInit();
    }
}
