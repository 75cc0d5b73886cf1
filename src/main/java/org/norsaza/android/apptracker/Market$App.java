/*
 * Holds one app's listing as a protocol buffer message: id, title, type, creator, version, price,
 * rating data, package name, version code, price currency and micros, plus an embedded
 * Market$App$ExtendedInfo. Every field is optional and is paired with a presence flag that alone
 * decides whether writeTo and getSerializedSize include it. Both methods walk the fields in
 * ascending field-number order, write the extended info as a group under field 12 rather than as a
 * length-prefixed message, and append unknown fields last. The package name exists both here
 * (field 24) and inside the extended info (field 17), and the two are stored and written
 * independently. Parsing goes through Market$App$Builder, as in the extended-info class.
 */
package org.norsaza.android.apptracker;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import java.io.IOException;
import java.io.InputStream;

public final class Market$App extends GeneratedMessage {
   public static final int ID_FIELD_NUMBER = 1;
   public static final int TITLE_FIELD_NUMBER = 2;
   public static final int APPTYPE_FIELD_NUMBER = 3;
   public static final int CREATOR_FIELD_NUMBER = 4;
   public static final int VERSION_FIELD_NUMBER = 5;
   public static final int PRICE_FIELD_NUMBER = 6;
   public static final int RATING_FIELD_NUMBER = 7;
   public static final int RATINGSCOUNT_FIELD_NUMBER = 8;
   /**
    * Field 12 is encoded with start-group and end-group tags instead of a length prefix, so its
    * size is two tags plus the nested message's own size.
    */
   public static final int EXTENDEDINFO_FIELD_NUMBER = 12;
   public static final int CREATORID_FIELD_NUMBER = 22;
   public static final int PACKAGENAME_FIELD_NUMBER = 24;
   public static final int VERSIONCODE_FIELD_NUMBER = 25;
   public static final int PRICECURRENCY_FIELD_NUMBER = 32;
   public static final int PRICEMICROS_FIELD_NUMBER = 33;
   String id_ = "";
   boolean hasId;
   String title_ = "";
   boolean hasTitle;
   /**
    * Before any value is set the type is NONE with hasAppType false, so no enum is written even
    * though getAppType never returns null.
    */
   Market$AppType appType_ = Market$AppType.NONE;
   boolean hasAppType;
   String creator_ = "";
   boolean hasCreator;
   String version_ = "";
   boolean hasVersion;
   String price_ = "";
   boolean hasPrice;
   String rating_ = "";
   boolean hasRating;
   int ratingsCount_ = 0;
   boolean hasRatingsCount;
   /**
    * Reading getDefaultInstance here during field initialization forces the extended-info class to
    * initialize first, so every new Market$App starts with that shared empty instance rather than
    * null.
    */
   Market$App$ExtendedInfo extendedInfo_ = Market$App$ExtendedInfo.getDefaultInstance();
   boolean hasExtendedInfo;
   String creatorId_ = "";
   boolean hasCreatorId;
   String packageName_ = "";
   boolean hasPackageName;
   int versionCode_ = 0;
   boolean hasVersionCode;
   String priceCurrency_ = "";
   boolean hasPriceCurrency;
   int priceMicros_ = 0;
   boolean hasPriceMicros;
   /**
    * Computed once by getSerializedSize; changing any field afterwards leaves this cached value
    * stale, and the nested extended info caches its own size the same way.
    */
   private int memoizedSerializedSize = -1;
   private static final Market$App defaultInstance = new Market$App();

   Market$App() {
   }

   public static Market$App getDefaultInstance() {
      return defaultInstance;
   }

   @Override
   public final Market$App getDefaultInstanceForType() {
      return defaultInstance;
   }

   public static final Descriptors.Descriptor getDescriptor() {
      return Market.internal_static_App_descriptor;
   }

   @Override
   protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return Market.internal_static_App_fieldAccessorTable;
   }

   public final boolean hasId() {
      return this.hasId;
   }

   public final String getId() {
      return this.id_;
   }

   public final boolean hasTitle() {
      return this.hasTitle;
   }

   public final String getTitle() {
      return this.title_;
   }

   public final boolean hasAppType() {
      return this.hasAppType;
   }

   public final Market$AppType getAppType() {
      return this.appType_;
   }

   public final boolean hasCreator() {
      return this.hasCreator;
   }

   public final String getCreator() {
      return this.creator_;
   }

   public final boolean hasVersion() {
      return this.hasVersion;
   }

   public final String getVersion() {
      return this.version_;
   }

   public final boolean hasPrice() {
      return this.hasPrice;
   }

   public final String getPrice() {
      return this.price_;
   }

   public final boolean hasRating() {
      return this.hasRating;
   }

   public final String getRating() {
      return this.rating_;
   }

   public final boolean hasRatingsCount() {
      return this.hasRatingsCount;
   }

   public final int getRatingsCount() {
      return this.ratingsCount_;
   }

   public final boolean hasExtendedInfo() {
      return this.hasExtendedInfo;
   }

   /**
    * When hasExtendedInfo is false this returns the shared default instance, so callers can read
    * its getters without a null check but should test hasExtendedInfo to know whether data was
    * present.
    */
   public final Market$App$ExtendedInfo getExtendedInfo() {
      return this.extendedInfo_;
   }

   public final boolean hasCreatorId() {
      return this.hasCreatorId;
   }

   public final String getCreatorId() {
      return this.creatorId_;
   }

   public final boolean hasPackageName() {
      return this.hasPackageName;
   }

   public final String getPackageName() {
      return this.packageName_;
   }

   public final boolean hasVersionCode() {
      return this.hasVersionCode;
   }

   public final int getVersionCode() {
      return this.versionCode_;
   }

   public final boolean hasPriceCurrency() {
      return this.hasPriceCurrency;
   }

   public final String getPriceCurrency() {
      return this.priceCurrency_;
   }

   public final boolean hasPriceMicros() {
      return this.hasPriceMicros;
   }

   public final int getPriceMicros() {
      return this.priceMicros_;
   }

   /**
    * No field here is required and the nested message reports itself complete as well, so this
    * always returns true.
    */
   @Override
   public final boolean isInitialized() {
      return true;
   }

   @Override
   public final void writeTo(CodedOutputStream output) throws IOException {
      if (this.hasId()) {
         output.writeString(1, this.getId());
      }

      if (this.hasTitle()) {
         output.writeString(2, this.getTitle());
      }

      // Only the enum's numeric value goes on the wire, written as a varint under field 3.
      if (this.hasAppType()) {
         output.writeEnum(3, this.getAppType().getNumber());
      }

      if (this.hasCreator()) {
         output.writeString(4, this.getCreator());
      }

      if (this.hasVersion()) {
         output.writeString(5, this.getVersion());
      }

      if (this.hasPrice()) {
         output.writeString(6, this.getPrice());
      }

      if (this.hasRating()) {
         output.writeString(7, this.getRating());
      }

      if (this.hasRatingsCount()) {
         output.writeInt32(8, this.getRatingsCount());
      }

      // writeGroup emits the start-group tag for field 12, then the nested fields through the
      // extended info's own writeTo, then the end-group tag; the start tag value is 99 and the end
      // tag value is 100, so each takes one byte.
      if (this.hasExtendedInfo()) {
         output.writeGroup(12, this.getExtendedInfo());
      }

      if (this.hasCreatorId()) {
         output.writeString(22, this.getCreatorId());
      }

      if (this.hasPackageName()) {
         output.writeString(24, this.getPackageName());
      }

      if (this.hasVersionCode()) {
         output.writeInt32(25, this.getVersionCode());
      }

      if (this.hasPriceCurrency()) {
         output.writeString(32, this.getPriceCurrency());
      }

      // Field 33's tag value is 264, which takes two varint bytes; negative int32 values here and
      // in the other int32 fields are sign-extended and take ten bytes.
      if (this.hasPriceMicros()) {
         output.writeInt32(33, this.getPriceMicros());
      }

      this.getUnknownFields().writeTo(output);
   }

   @Override
   public final int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      } else {
         // Each field counted here must match writeTo in field number and encoding, or computed
         // lengths will disagree with the bytes written.
         size = 0;
         if (this.hasId()) {
            size += CodedOutputStream.computeStringSize(1, this.getId());
         }

         if (this.hasTitle()) {
            size += CodedOutputStream.computeStringSize(2, this.getTitle());
         }

         if (this.hasAppType()) {
            size += CodedOutputStream.computeEnumSize(3, this.getAppType().getNumber());
         }

         if (this.hasCreator()) {
            size += CodedOutputStream.computeStringSize(4, this.getCreator());
         }

         if (this.hasVersion()) {
            size += CodedOutputStream.computeStringSize(5, this.getVersion());
         }

         if (this.hasPrice()) {
            size += CodedOutputStream.computeStringSize(6, this.getPrice());
         }

         if (this.hasRating()) {
            size += CodedOutputStream.computeStringSize(7, this.getRating());
         }

         if (this.hasRatingsCount()) {
            size += CodedOutputStream.computeInt32Size(8, this.getRatingsCount());
         }

         // computeGroupSize counts both group tags plus the nested size; an extended info holding
         // only a download count of 300 is 1 tag byte plus 2 value bytes, which is 3, so this adds
         // 5.
         if (this.hasExtendedInfo()) {
            size += CodedOutputStream.computeGroupSize(12, this.getExtendedInfo());
         }

         if (this.hasCreatorId()) {
            size += CodedOutputStream.computeStringSize(22, this.getCreatorId());
         }

         if (this.hasPackageName()) {
            size += CodedOutputStream.computeStringSize(24, this.getPackageName());
         }

         if (this.hasVersionCode()) {
            size += CodedOutputStream.computeInt32Size(25, this.getVersionCode());
         }

         if (this.hasPriceCurrency()) {
            size += CodedOutputStream.computeStringSize(32, this.getPriceCurrency());
         }

         // A price of 990000 micros needs three varint bytes since it lies between 16384 and
         // 2097152, so with the two-byte tag this field adds 5.
         if (this.hasPriceMicros()) {
            size += CodedOutputStream.computeInt32Size(33, this.getPriceMicros());
         }

         size += this.getUnknownFields().getSerializedSize();
         this.memoizedSerializedSize = size;
         return this.memoizedSerializedSize;
      }
   }

   public static Market$App parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
   }

   public static Market$App parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
   }

   public static Market$App parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
   }

   public static Market$App parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
   }

   public static Market$App parseFrom(InputStream input) throws IOException {
      return newBuilder().mergeFrom(input).buildParsed();
   }

   public static Market$App parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
   }

   /**
    * Reads one length-prefixed message and returns null instead of a message when
    * mergeDelimitedFrom returns false, letting callers loop over consecutive messages on one
    * stream.
    */
   public static Market$App parseDelimitedFrom(InputStream input) throws IOException {
      Market$App$Builder builder = newBuilder();
      return builder.mergeDelimitedFrom(input) ? builder.buildParsed() : null;
   }

   public static Market$App parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      Market$App$Builder builder = newBuilder();
      return builder.mergeDelimitedFrom(input, extensionRegistry) ? builder.buildParsed() : null;
   }

   public static Market$App parseFrom(CodedInputStream input) throws IOException {
      return newBuilder().mergeFrom(input).buildParsed();
   }

   public static Market$App parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
   }

   public static Market$App$Builder newBuilder() {
      return Market$App$Builder.create();
   }

   @Override
   public final Market$App$Builder newBuilderForType() {
      return newBuilder();
   }

   /**
    * The builder starts from the prototype's set fields, including its extended info, so toBuilder
    * never changes this instance.
    */
   public static Market$App$Builder newBuilder(Market$App prototype) {
      return newBuilder().mergeFrom(prototype);
   }

   @Override
   public final Market$App$Builder toBuilder() {
      return newBuilder(this);
   }

   static {
      // Calling Market's static methods triggers Market's class initialization, so the descriptor
      // and accessor table returned above are ready before reflective access.
      Market.getDescriptor();
      Market.internalForceInit();
   }
}
