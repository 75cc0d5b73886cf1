/*
 * Builds Market$RequestContext messages by mutating a single result object in place, writing its
 * presence flags and field values directly. Values arrive in three ways: through the typed
 * setters, by merging another message, or by decoding a protocol buffer stream whose tags are
 * mapped onto the same setters. buildPartial hands out that object and drops the builder's
 * reference, so each builder is single-use: build, buildParsed or buildPartial must come last, and
 * clear called afterwards throws. Every field keeps a has-flag beside its value, and the clear
 * methods reset both to the state of an unset field.
 */
package org.norsaza.android.apptracker;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

public final class Market$RequestContext$Builder extends GeneratedMessage.Builder {
   /**
    * The message under construction; it becomes null after buildPartial, and that is how the
    * builder detects reuse.
    */
   private Market$RequestContext result;

   private Market$RequestContext$Builder() {
   }

   /**
    * The constructor is private, so this is the only way to get a builder, and it pairs the
    * builder with a fresh empty message.
    */
   static Market$RequestContext$Builder create() {
      Market$RequestContext$Builder builder = new Market$RequestContext$Builder();
      builder.result = new Market$RequestContext();
      return builder;
   }

   @Override
   protected final Market$RequestContext internalGetResult() {
      return this.result;
   }

   @Override
   public final Market$RequestContext$Builder clear() {
      // After a build the result is null, so this reports reuse rather than silently starting a
      // new message.
      if(this.result == null) {
         throw new IllegalStateException("Cannot call clear() after build().");
      } else {
         this.result = new Market$RequestContext();
         return this;
      }
   }

   @Override
   public final Market$RequestContext$Builder clone() {
      // Copies only the fields whose has-flags are set, plus the unknown fields, into a new
      // builder, so later changes to the clone do not reach this builder's result.
      return create().mergeFrom(this.result);
   }

   @Override
   public final Descriptors.Descriptor getDescriptorForType() {
      return Market$RequestContext.getDescriptor();
   }

   @Override
   public final Market$RequestContext getDefaultInstanceForType() {
      return Market$RequestContext.getDefaultInstance();
   }

   @Override
   public final boolean isInitialized() {
      return this.result.isInitialized();
   }

   @Override
   public final Market$RequestContext build() {
      // When result is already null the check is skipped and buildPartial raises the reuse error;
      // otherwise a message that fails isInitialized is rejected before it is handed out.
      if(this.result != null && !this.isInitialized()) {
         throw newUninitializedMessageException(this.result);
      } else {
         return this.buildPartial();
      }
   }

   final Market$RequestContext buildParsed() throws InvalidProtocolBufferException {
      if(!this.isInitialized()) {
         // On the parsing path an incomplete message is reported as a parse error,
         // InvalidProtocolBufferException, rather than an unchecked exception.
         throw newUninitializedMessageException(this.result).asInvalidProtocolBufferException();
      } else {
         return this.buildPartial();
      }
   }

   @Override
   public final Market$RequestContext buildPartial() {
      if(this.result == null) {
         throw new IllegalStateException("build() has already been called on this Builder.");
      } else {
         // The builder gives up its only reference, so the caller owns the object and later setter
         // calls on this builder cannot modify the returned message.
         Market$RequestContext returnMe = this.result;
         this.result = null;
         return returnMe;
      }
   }

   @Override
   public final Market$RequestContext$Builder mergeFrom(Message other) {
      // A message of any other type goes to the superclass's generic field-by-field merge.
      if(other instanceof Market$RequestContext) {
         return this.mergeFrom((Market$RequestContext)other);
      }
      super.mergeFrom(other);
      return this;
   }

   public final Market$RequestContext$Builder mergeFrom(Market$RequestContext other) {
      // An identity check against the shared default: merging it would change nothing, so it is
      // skipped.
      if(other == Market$RequestContext.getDefaultInstance()) {
         return this;
      } else {
         // Only fields present in other overwrite this builder's values, and absent ones keep what
         // is already set. For example, merging a message that has only version 5 into one with
         // version 3 and a user country leaves version 5 with the same country.
         if(other.hasAuthSubToken()) {
            this.setAuthSubToken(other.getAuthSubToken());
         }

         if(other.hasUnknown1()) {
            this.setUnknown1(other.getUnknown1());
         }

         if(other.hasVersion()) {
            this.setVersion(other.getVersion());
         }

         if(other.hasAndroidId()) {
            this.setAndroidId(other.getAndroidId());
         }

         if(other.hasDeviceAndSdkVersion()) {
            this.setDeviceAndSdkVersion(other.getDeviceAndSdkVersion());
         }

         if(other.hasUserLanguage()) {
            this.setUserLanguage(other.getUserLanguage());
         }

         if(other.hasUserCountry()) {
            this.setUserCountry(other.getUserCountry());
         }

         if(other.hasOperatorAlpha()) {
            this.setOperatorAlpha(other.getOperatorAlpha());
         }

         if(other.hasSimOperatorAlpha()) {
            this.setSimOperatorAlpha(other.getSimOperatorAlpha());
         }

         if(other.hasOperatorNumeric()) {
            this.setOperatorNumeric(other.getOperatorNumeric());
         }

         if(other.hasSimOperatorNumeric()) {
            this.setSimOperatorNumeric(other.getSimOperatorNumeric());
         }

         // Unknown fields are merged into the existing set, not replaced.
         this.mergeUnknownFields(other.getUnknownFields());
         return this;
      }
   }

   @Override
   public final Market$RequestContext$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      // Starts from the unknown fields already held, so data kept by earlier merges is not lost
      // when new unknown tags arrive.
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(this.getUnknownFields());

      while(true) {
         int tag = input.readTag();
         // Each tag is the field number shifted left three bits, plus the wire type. So 10 is
         // field 1 with type 2 (length-delimited string), 16 is field 2 with type 0 (varint), and
         // so on up to 90 for field 11. A repeated tag simply overwrites the earlier value.
         switch(tag) {
         case 0:
            // readTag returns 0 at end of input, so the collected unknown fields are stored and
            // parsing ends.
            this.setUnknownFields(unknownFields.build());
            return this;
         case 10:
            this.setAuthSubToken(input.readString());
            break;
         case 16:
            this.setUnknown1(input.readInt32());
            break;
         case 24:
            this.setVersion(input.readInt32());
            break;
         case 34:
            this.setAndroidId(input.readString());
            break;
         case 42:
            this.setDeviceAndSdkVersion(input.readString());
            break;
         case 50:
            this.setUserLanguage(input.readString());
            break;
         case 58:
            this.setUserCountry(input.readString());
            break;
         case 66:
            this.setOperatorAlpha(input.readString());
            break;
         case 74:
            this.setSimOperatorAlpha(input.readString());
            break;
         case 82:
            this.setOperatorNumeric(input.readString());
            break;
         case 90:
            this.setSimOperatorNumeric(input.readString());
            break;
         default:
            // Unlisted tags are kept as unknown fields. parseUnknownField returns false on an
            // end-group tag, which ends this message's parse when it is embedded as a group.
            if(!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
               this.setUnknownFields(unknownFields.build());
               return this;
            }
         }
      }
   }

   public final boolean hasAuthSubToken() {
      // Getters read through to result, so they work only until the builder has been built.
      return this.result.hasAuthSubToken();
   }

   public final String getAuthSubToken() {
      return this.result.getAuthSubToken();
   }

   /**
    * String setters reject null before touching result, so a failed call leaves both the flag and
    * the value as they were.
    */
   public final Market$RequestContext$Builder setAuthSubToken(String value) {
      if(value == null) {
         throw new NullPointerException();
      } else {
         this.result.hasAuthSubToken = true;
         this.result.authSubToken_ = value;
         return this;
      }
   }

   public final Market$RequestContext$Builder clearAuthSubToken() {
      this.result.hasAuthSubToken = false;
      // Resets to the default instance's value rather than null, so the getter returns the same
      // thing an unset field would.
      this.result.authSubToken_ = Market$RequestContext.getDefaultInstance().getAuthSubToken();
      return this;
   }

   public final boolean hasUnknown1() {
      return this.result.hasUnknown1();
   }

   public final int getUnknown1() {
      return this.result.getUnknown1();
   }

   /**
    * Integer setters accept any int, including 0, and still mark the field present, so presence is
    * tracked apart from the value.
    */
   public final Market$RequestContext$Builder setUnknown1(int value) {
      this.result.hasUnknown1 = true;
      this.result.unknown1_ = value;
      return this;
   }

   public final Market$RequestContext$Builder clearUnknown1() {
      this.result.hasUnknown1 = false;
      // Integer fields clear straight to 0 instead of reading the default instance.
      this.result.unknown1_ = 0;
      return this;
   }

   public final boolean hasVersion() {
      return this.result.hasVersion();
   }

   public final int getVersion() {
      return this.result.getVersion();
   }

   public final Market$RequestContext$Builder setVersion(int value) {
      this.result.hasVersion = true;
      this.result.version_ = value;
      return this;
   }

   public final Market$RequestContext$Builder clearVersion() {
      this.result.hasVersion = false;
      this.result.version_ = 0;
      return this;
   }

   public final boolean hasAndroidId() {
      return this.result.hasAndroidId();
   }

   public final String getAndroidId() {
      return this.result.getAndroidId();
   }

   public final Market$RequestContext$Builder setAndroidId(String value) {
      if(value == null) {
         throw new NullPointerException();
      } else {
         this.result.hasAndroidId = true;
         this.result.androidId_ = value;
         return this;
      }
   }

   public final Market$RequestContext$Builder clearAndroidId() {
      this.result.hasAndroidId = false;
      this.result.androidId_ = Market$RequestContext.getDefaultInstance().getAndroidId();
      return this;
   }

   public final boolean hasDeviceAndSdkVersion() {
      return this.result.hasDeviceAndSdkVersion();
   }

   public final String getDeviceAndSdkVersion() {
      return this.result.getDeviceAndSdkVersion();
   }

   public final Market$RequestContext$Builder setDeviceAndSdkVersion(String value) {
      if(value == null) {
         throw new NullPointerException();
      } else {
         this.result.hasDeviceAndSdkVersion = true;
         this.result.deviceAndSdkVersion_ = value;
         return this;
      }
   }

   public final Market$RequestContext$Builder clearDeviceAndSdkVersion() {
      this.result.hasDeviceAndSdkVersion = false;
      this.result.deviceAndSdkVersion_ = Market$RequestContext.getDefaultInstance().getDeviceAndSdkVersion();
      return this;
   }

   public final boolean hasUserLanguage() {
      return this.result.hasUserLanguage();
   }

   public final String getUserLanguage() {
      return this.result.getUserLanguage();
   }

   public final Market$RequestContext$Builder setUserLanguage(String value) {
      if(value == null) {
         throw new NullPointerException();
      } else {
         this.result.hasUserLanguage = true;
         this.result.userLanguage_ = value;
         return this;
      }
   }

   public final Market$RequestContext$Builder clearUserLanguage() {
      this.result.hasUserLanguage = false;
      this.result.userLanguage_ = Market$RequestContext.getDefaultInstance().getUserLanguage();
      return this;
   }

   public final boolean hasUserCountry() {
      return this.result.hasUserCountry();
   }

   public final String getUserCountry() {
      return this.result.getUserCountry();
   }

   public final Market$RequestContext$Builder setUserCountry(String value) {
      if(value == null) {
         throw new NullPointerException();
      } else {
         this.result.hasUserCountry = true;
         this.result.userCountry_ = value;
         return this;
      }
   }

   public final Market$RequestContext$Builder clearUserCountry() {
      this.result.hasUserCountry = false;
      this.result.userCountry_ = Market$RequestContext.getDefaultInstance().getUserCountry();
      return this;
   }

   public final boolean hasOperatorAlpha() {
      return this.result.hasOperatorAlpha();
   }

   public final String getOperatorAlpha() {
      return this.result.getOperatorAlpha();
   }

   public final Market$RequestContext$Builder setOperatorAlpha(String value) {
      if(value == null) {
         throw new NullPointerException();
      } else {
         this.result.hasOperatorAlpha = true;
         this.result.operatorAlpha_ = value;
         return this;
      }
   }

   public final Market$RequestContext$Builder clearOperatorAlpha() {
      this.result.hasOperatorAlpha = false;
      this.result.operatorAlpha_ = Market$RequestContext.getDefaultInstance().getOperatorAlpha();
      return this;
   }

   public final boolean hasSimOperatorAlpha() {
      return this.result.hasSimOperatorAlpha();
   }

   public final String getSimOperatorAlpha() {
      return this.result.getSimOperatorAlpha();
   }

   public final Market$RequestContext$Builder setSimOperatorAlpha(String value) {
      if(value == null) {
         throw new NullPointerException();
      } else {
         this.result.hasSimOperatorAlpha = true;
         this.result.simOperatorAlpha_ = value;
         return this;
      }
   }

   public final Market$RequestContext$Builder clearSimOperatorAlpha() {
      this.result.hasSimOperatorAlpha = false;
      this.result.simOperatorAlpha_ = Market$RequestContext.getDefaultInstance().getSimOperatorAlpha();
      return this;
   }

   public final boolean hasOperatorNumeric() {
      return this.result.hasOperatorNumeric();
   }

   public final String getOperatorNumeric() {
      return this.result.getOperatorNumeric();
   }

   public final Market$RequestContext$Builder setOperatorNumeric(String value) {
      if(value == null) {
         throw new NullPointerException();
      } else {
         this.result.hasOperatorNumeric = true;
         this.result.operatorNumeric_ = value;
         return this;
      }
   }

   public final Market$RequestContext$Builder clearOperatorNumeric() {
      this.result.hasOperatorNumeric = false;
      this.result.operatorNumeric_ = Market$RequestContext.getDefaultInstance().getOperatorNumeric();
      return this;
   }

   public final boolean hasSimOperatorNumeric() {
      return this.result.hasSimOperatorNumeric();
   }

   public final String getSimOperatorNumeric() {
      return this.result.getSimOperatorNumeric();
   }

   public final Market$RequestContext$Builder setSimOperatorNumeric(String value) {
      if(value == null) {
         throw new NullPointerException();
      } else {
         this.result.hasSimOperatorNumeric = true;
         this.result.simOperatorNumeric_ = value;
         return this;
      }
   }

   public final Market$RequestContext$Builder clearSimOperatorNumeric() {
      this.result.hasSimOperatorNumeric = false;
      // Like the other clear methods, this leaves the field absent, so
      // mergeFrom(Market$RequestContext) will not copy it when a message built here is merged into
      // another builder.
      this.result.simOperatorNumeric_ = Market$RequestContext.getDefaultInstance().getSimOperatorNumeric();
      return this;
   }
}
