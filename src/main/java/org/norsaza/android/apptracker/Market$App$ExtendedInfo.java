/*
 * Holds the extended details of one app as an immutable-style protocol buffer message
 * (description, download and screenshot counts, permission ids, contact data, promo text and more)
 * and turns them into wire bytes. Each optional field is a value plus a presence flag, and only
 * flagged fields are written; the repeated permission ids are written one entry per element.
 * writeTo and getSerializedSize walk the same fields in ascending field-number order and append
 * unknown fields last, and the size is cached after its first computation. Parsing never touches
 * the fields here directly: every parseFrom variant hands the input to a fresh
 * Market$App$ExtendedInfo$Builder and returns its buildParsed result.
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
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class Market$App$ExtendedInfo extends GeneratedMessage {
   /**
    * These constants mirror the literal field numbers passed in writeTo and getSerializedSize; the
    * methods do not read the constants, so renumbering a field means changing both the constant
    * and every literal for it.
    */
   public static final int DESCRIPTION_FIELD_NUMBER = 13;
   public static final int DOWNLOADSCOUNT_FIELD_NUMBER = 14;
   public static final int PERMISSIONID_FIELD_NUMBER = 15;
   public static final int INSTALLSIZE_FIELD_NUMBER = 16;
   public static final int PACKAGENAME_FIELD_NUMBER = 17;
   public static final int CATEGORY_FIELD_NUMBER = 18;
   public static final int CONTACTEMAIL_FIELD_NUMBER = 20;
   public static final int DOWNLOADSCOUNTTEXT_FIELD_NUMBER = 23;
   public static final int CONTACTPHONE_FIELD_NUMBER = 26;
   public static final int CONTACTWEBSITE_FIELD_NUMBER = 27;
   public static final int SCREENSHOTSCOUNT_FIELD_NUMBER = 30;
   public static final int PROMOTEXT_FIELD_NUMBER = 31;
   public static final int RECENTCHANGES_FIELD_NUMBER = 38;
   public static final int PROMOTIONALVIDEO_FIELD_NUMBER = 43;
   String description_ = "";
   /**
    * Each has flag is the only record of presence: writeTo and getSerializedSize test the flag,
    * not the value, so a field holding its default value is still written when its flag is true
    * and is skipped when the flag is false.
    */
   boolean hasDescription;
   int downloadsCount_ = 0;
   boolean hasDownloadsCount;
   /**
    * Starts as the shared immutable empty list from Collections, so an instance with no permission
    * ids holds no list of its own.
    */
   List permissionId_ = Collections.emptyList();
   int installSize_ = 0;
   boolean hasInstallSize;
   String packageName_ = "";
   boolean hasPackageName;
   String category_ = "";
   boolean hasCategory;
   String contactEmail_ = "";
   boolean hasContactEmail;
   String downloadsCountText_ = "";
   boolean hasDownloadsCountText;
   String contactPhone_ = "";
   boolean hasContactPhone;
   String contactWebsite_ = "";
   boolean hasContactWebsite;
   int screenshotsCount_ = 0;
   boolean hasScreenshotsCount;
   String promoText_ = "";
   boolean hasPromoText;
   String recentChanges_ = "";
   boolean hasRecentChanges;
   String promotionalVideo_ = "";
   boolean hasPromotionalVideo;
   /**
    * Holds -1 until getSerializedSize first runs and caches the total; no setter or field write
    * here resets it, so fields must not change after the size has been read or the cached value
    * will be stale.
    */
   private int memoizedSerializedSize = -1;
   /**
    * Built during class initialization with every flag false and the permission list empty, so it
    * writes none of its own fields; it is the value Market$App uses when no extended info was set.
    */
   private static final Market$App$ExtendedInfo defaultInstance = new Market$App$ExtendedInfo();

   /**
    * Package-private, so outside the package instances come only from getDefaultInstance,
    * newBuilder or parseFrom.
    */
   Market$App$ExtendedInfo() {
   }

   public static Market$App$ExtendedInfo getDefaultInstance() {
      return defaultInstance;
   }

   @Override
   public final Market$App$ExtendedInfo getDefaultInstanceForType() {
      return defaultInstance;
   }

   public static final Descriptors.Descriptor getDescriptor() {
      return Market.internal_static_App_ExtendedInfo_descriptor;
   }

   @Override
   protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return Market.internal_static_App_ExtendedInfo_fieldAccessorTable;
   }

   public final boolean hasDescription() {
      return this.hasDescription;
   }

   public final String getDescription() {
      return this.description_;
   }

   public final boolean hasDownloadsCount() {
      return this.hasDownloadsCount;
   }

   public final int getDownloadsCount() {
      return this.downloadsCount_;
   }

   /**
    * Returns the held list itself rather than a copy, so the default instance's list is the
    * immutable shared empty list.
    */
   public final List getPermissionIdList() {
      return this.permissionId_;
   }

   public final int getPermissionIdCount() {
      return this.permissionId_.size();
   }

   /**
    * The index must lie in 0 to getPermissionIdCount() minus one, otherwise List.get throws
    * IndexOutOfBoundsException.
    */
   public final String getPermissionId(int index) {
      return (String)this.permissionId_.get(index);
   }

   public final boolean hasInstallSize() {
      return this.hasInstallSize;
   }

   public final int getInstallSize() {
      return this.installSize_;
   }

   public final boolean hasPackageName() {
      return this.hasPackageName;
   }

   public final String getPackageName() {
      return this.packageName_;
   }

   public final boolean hasCategory() {
      return this.hasCategory;
   }

   public final String getCategory() {
      return this.category_;
   }

   public final boolean hasContactEmail() {
      return this.hasContactEmail;
   }

   public final String getContactEmail() {
      return this.contactEmail_;
   }

   public final boolean hasDownloadsCountText() {
      return this.hasDownloadsCountText;
   }

   public final String getDownloadsCountText() {
      return this.downloadsCountText_;
   }

   public final boolean hasContactPhone() {
      return this.hasContactPhone;
   }

   public final String getContactPhone() {
      return this.contactPhone_;
   }

   public final boolean hasContactWebsite() {
      return this.hasContactWebsite;
   }

   public final String getContactWebsite() {
      return this.contactWebsite_;
   }

   public final boolean hasScreenshotsCount() {
      return this.hasScreenshotsCount;
   }

   public final int getScreenshotsCount() {
      return this.screenshotsCount_;
   }

   public final boolean hasPromoText() {
      return this.hasPromoText;
   }

   public final String getPromoText() {
      return this.promoText_;
   }

   public final boolean hasRecentChanges() {
      return this.hasRecentChanges;
   }

   public final String getRecentChanges() {
      return this.recentChanges_;
   }

   public final boolean hasPromotionalVideo() {
      return this.hasPromotionalVideo;
   }

   public final String getPromotionalVideo() {
      return this.promotionalVideo_;
   }

   /**
    * The message has no required fields, so any mix of set and unset flags counts as complete.
    */
   @Override
   public final boolean isInitialized() {
      return true;
   }

   /**
    * Writes fields in ascending field-number order, the same order getSerializedSize counts them,
    * with each string as a length-delimited value and each count as an int32 varint.
    */
   @Override
   public final void writeTo(CodedOutputStream output) throws IOException {
      if (this.hasDescription()) {
         output.writeString(13, this.getDescription());
      }

      if (this.hasDownloadsCount()) {
         output.writeInt32(14, this.getDownloadsCount());
      }

      String permissionId;
      // The write sits in the loop's update clause, so each element is fetched in the body and
      // then written under tag 15 in list order; an empty list writes nothing, and the ids are not
      // packed, so every element repeats its own tag.
      for(Iterator iterator = this.getPermissionIdList().iterator(); iterator.hasNext(); output.writeString(15, permissionId)) {
         permissionId = (String)iterator.next();
      }

      if (this.hasInstallSize()) {
         output.writeInt32(16, this.getInstallSize());
      }

      if (this.hasPackageName()) {
         output.writeString(17, this.getPackageName());
      }

      if (this.hasCategory()) {
         output.writeString(18, this.getCategory());
      }

      if (this.hasContactEmail()) {
         output.writeString(20, this.getContactEmail());
      }

      if (this.hasDownloadsCountText()) {
         output.writeString(23, this.getDownloadsCountText());
      }

      if (this.hasContactPhone()) {
         output.writeString(26, this.getContactPhone());
      }

      if (this.hasContactWebsite()) {
         output.writeString(27, this.getContactWebsite());
      }

      if (this.hasScreenshotsCount()) {
         output.writeInt32(30, this.getScreenshotsCount());
      }

      if (this.hasPromoText()) {
         output.writeString(31, this.getPromoText());
      }

      if (this.hasRecentChanges()) {
         output.writeString(38, this.getRecentChanges());
      }

      if (this.hasPromotionalVideo()) {
         output.writeString(43, this.getPromotionalVideo());
      }

      // Fields read during parsing that have no number above are written back unchanged after the
      // known fields.
      this.getUnknownFields().writeTo(output);
   }

   /**
    * After the first call the cached total is returned without looking at the fields again; a
    * freshly computed size is never -1, so -1 safely marks the uncached state.
    */
   @Override
   public final int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      } else {
         // Every field written in writeTo must be counted here exactly once, with the same field
         // number and encoding, or any length prefix computed from this value will not match the
         // bytes actually written.
         size = 0;
         if (this.hasDescription()) {
            size += CodedOutputStream.computeStringSize(13, this.getDescription());
         }

         if (this.hasDownloadsCount()) {
            size += CodedOutputStream.computeInt32Size(14, this.getDownloadsCount());
         }

         Iterator iterator = this.getPermissionIdList().iterator();

         // sum of the untagged permission id sizes
         int dataSize;
         // The loop body is empty because the work happens in the update clause, adding each id's
         // length prefix plus UTF-8 byte count; for ids "a" and "bc" this gives 2 plus 3, so
         // dataSize is 5.
         for(dataSize = 0; iterator.hasNext(); dataSize += CodedOutputStream.computeStringSizeNoTag((String)iterator.next())) {
         }

         size += dataSize;
         // Field 15 with wire type 2 gives the tag value 122, which fits in one varint byte, so
         // each element adds exactly one tag byte; the two ids above total 5 plus 2, which is 7
         // bytes. Field 16 and above need two tag bytes (field 16's tag value is 128), which
         // computeInt32Size and computeStringSize account for themselves.
         size += this.getPermissionIdList().size() * 1;
         if (this.hasInstallSize()) {
            size += CodedOutputStream.computeInt32Size(16, this.getInstallSize());
         }

         if (this.hasPackageName()) {
            size += CodedOutputStream.computeStringSize(17, this.getPackageName());
         }

         if (this.hasCategory()) {
            size += CodedOutputStream.computeStringSize(18, this.getCategory());
         }

         if (this.hasContactEmail()) {
            size += CodedOutputStream.computeStringSize(20, this.getContactEmail());
         }

         if (this.hasDownloadsCountText()) {
            size += CodedOutputStream.computeStringSize(23, this.getDownloadsCountText());
         }

         if (this.hasContactPhone()) {
            size += CodedOutputStream.computeStringSize(26, this.getContactPhone());
         }

         if (this.hasContactWebsite()) {
            size += CodedOutputStream.computeStringSize(27, this.getContactWebsite());
         }

         if (this.hasScreenshotsCount()) {
            size += CodedOutputStream.computeInt32Size(30, this.getScreenshotsCount());
         }

         if (this.hasPromoText()) {
            size += CodedOutputStream.computeStringSize(31, this.getPromoText());
         }

         if (this.hasRecentChanges()) {
            size += CodedOutputStream.computeStringSize(38, this.getRecentChanges());
         }

         if (this.hasPromotionalVideo()) {
            size += CodedOutputStream.computeStringSize(43, this.getPromotionalVideo());
         }

         size += this.getUnknownFields().getSerializedSize();
         this.memoizedSerializedSize = size;
         return this.memoizedSerializedSize;
      }
   }

   /**
    * Every parseFrom overload follows the same path: a new builder merges the input, optionally
    * resolving extensions through the registry, and buildParsed produces the message; malformed
    * input surfaces as the declared exception.
    */
   public static Market$App$ExtendedInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
   }

   public static Market$App$ExtendedInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
   }

   public static Market$App$ExtendedInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
   }

   public static Market$App$ExtendedInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
   }

   public static Market$App$ExtendedInfo parseFrom(InputStream input) throws IOException {
      return newBuilder().mergeFrom(input).buildParsed();
   }

   public static Market$App$ExtendedInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
   }

   /**
    * Reads a varint length prefix and then that many bytes, returning null instead of a message
    * when mergeDelimitedFrom returns false.
    */
   public static Market$App$ExtendedInfo parseDelimitedFrom(InputStream input) throws IOException {
      Market$App$ExtendedInfo$Builder builder = newBuilder();
      return builder.mergeDelimitedFrom(input) ? builder.buildParsed() : null;
   }

   public static Market$App$ExtendedInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      Market$App$ExtendedInfo$Builder builder = newBuilder();
      return builder.mergeDelimitedFrom(input, extensionRegistry) ? builder.buildParsed() : null;
   }

   public static Market$App$ExtendedInfo parseFrom(CodedInputStream input) throws IOException {
      return newBuilder().mergeFrom(input).buildParsed();
   }

   public static Market$App$ExtendedInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
   }

   public static Market$App$ExtendedInfo$Builder newBuilder() {
      return Market$App$ExtendedInfo$Builder.create();
   }

   @Override
   public final Market$App$ExtendedInfo$Builder newBuilderForType() {
      return newBuilder();
   }

   /**
    * Starts a builder already holding a copy of the prototype's set fields, so toBuilder yields an
    * editable starting point without changing this instance.
    */
   public static Market$App$ExtendedInfo$Builder newBuilder(Market$App$ExtendedInfo prototype) {
      return newBuilder().mergeFrom(prototype);
   }

   @Override
   public final Market$App$ExtendedInfo$Builder toBuilder() {
      return newBuilder(this);
   }

   static {
      // Invoking static methods of Market forces that class to initialize, so the descriptor and
      // accessor table returned by getDescriptor and internalGetFieldAccessorTable are set up
      // before this class is used reflectively.
      Market.getDescriptor();
      Market.internalForceInit();
   }
}
