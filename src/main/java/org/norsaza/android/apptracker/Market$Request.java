/*
 * Defines an immutable protocol buffer message that holds an optional request context (field 1), a
 * repeated list of request groups (field 2), and any unknown fields kept from parsing. Instances
 * come from Market$Request$Builder. Every parseFrom and parseDelimitedFrom overload starts a fresh
 * builder, merges the input into it and calls buildParsed. toBuilder and newBuilder(prototype)
 * seed a builder with an existing message's values. writeTo and getSerializedSize walk the fields
 * in the same order, and the size is cached on the instance after it is first computed.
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

public final class Market$Request extends GeneratedMessage {
   /**
    * Shared empty message returned by getDefaultInstance and getDefaultInstanceForType; it has no
    * context and an empty group list.
    */
   private static final Market$Request defaultInstance = new Market$Request();
   public static final int CONTEXT_FIELD_NUMBER = 1;
   /**
    * Presence flag for field 1, kept apart from context_, which starts as the default instance
    * rather than null.
    */
   boolean hasContext;
   Market$RequestContext context_ = Market$RequestContext.getDefaultInstance();
   public static final int REQUESTGROUP_FIELD_NUMBER = 2;
   /**
    * Starts as the shared immutable empty list; getRequestGroupList hands out this same reference.
    */
   List requestGroup_ = Collections.emptyList();
   /**
    * -1 means not yet computed; getSerializedSize stores its sum here, so the cached value is only
    * correct if no field changes after the first call.
    */
   private int memoizedSerializedSize = -1;

   static {
      // Calls into Market when the class loads, before any method here reads Market's static
      // descriptor and accessor-table fields.
      Market.getDescriptor();
      Market.internalForceInit();
   }

   Market$Request() {
   }

   public static Market$Request getDefaultInstance() {
      return defaultInstance;
   }

   @Override
   public final Market$Request getDefaultInstanceForType() {
      return defaultInstance;
   }

   public static final Descriptors.Descriptor getDescriptor() {
      return Market.internal_static_Request_descriptor;
   }

   @Override
   protected final GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return Market.internal_static_Request_fieldAccessorTable;
   }

   public final boolean hasContext() {
      return this.hasContext;
   }

   public final Market$RequestContext getContext() {
      return this.context_;
   }

   public final List getRequestGroupList() {
      return this.requestGroup_;
   }

   public final int getRequestGroupCount() {
      return this.requestGroup_.size();
   }

   public final Market$Request$RequestGroup getRequestGroup(int index) {
      return (Market$Request$RequestGroup)this.requestGroup_.get(index);
   }

   @Override
   public final boolean isInitialized() {
      // A request with no context counts as initialized; only a present context is checked, and
      // the request groups are not examined here.
      return !this.hasContext() || this.getContext().isInitialized();
   }

   @Override
   public final void writeTo(CodedOutputStream output) throws IOException {
      // Field 1 is written as a length-prefixed embedded message, then each group under field 2
      // between start and end group tags, then the unknown fields; getSerializedSize must total
      // exactly the same items.
      if(this.hasContext()) {
         output.writeMessage(1, this.getContext());
      }

      Iterator iterator = this.getRequestGroupList().iterator();

      while(iterator.hasNext()) {
         output.writeGroup(2, (Market$Request$RequestGroup)iterator.next());
      }

      this.getUnknownFields().writeTo(output);
   }

   @Override
   public final int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      // Every call after the first returns the cached total without walking the fields again.
      if(size != -1) {
         return size;
      } else {
         size = 0;
         if(this.hasContext()) {
            size += CodedOutputStream.computeMessageSize(1, this.getContext());
         }

         Iterator iterator = this.getRequestGroupList().iterator();

         while(iterator.hasNext()) {
            size += CodedOutputStream.computeGroupSize(2, (Market$Request$RequestGroup)iterator.next());
         }

         // Unknown fields are counted too, because writeTo emits them after the known fields.
         size += this.getUnknownFields().getSerializedSize();
         this.memoizedSerializedSize = size;
         return size;
      }
   }

   public static Market$Request parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return ((Market$Request$Builder)newBuilder().mergeFrom(data)).buildParsed();
   }

   public static Market$Request parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return ((Market$Request$Builder)newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
   }

   public static Market$Request parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return ((Market$Request$Builder)newBuilder().mergeFrom(data)).buildParsed();
   }

   public static Market$Request parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return ((Market$Request$Builder)newBuilder().mergeFrom(data, extensionRegistry)).buildParsed();
   }

   public static Market$Request parseFrom(InputStream input) throws IOException {
      return ((Market$Request$Builder)newBuilder().mergeFrom(input)).buildParsed();
   }

   public static Market$Request parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return ((Market$Request$Builder)newBuilder().mergeFrom(input, extensionRegistry)).buildParsed();
   }

   public static Market$Request parseDelimitedFrom(InputStream input) throws IOException {
      Market$Request$Builder builder = newBuilder();
      // Returns null instead of a message when mergeDelimitedFrom reports false, which the
      // protobuf library does when the stream is already at its end.
      return builder.mergeDelimitedFrom(input) ? builder.buildParsed() : null;
   }

   public static Market$Request parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      Market$Request$Builder builder = newBuilder();
      return builder.mergeDelimitedFrom(input, extensionRegistry) ? builder.buildParsed() : null;
   }

   public static Market$Request parseFrom(CodedInputStream input) throws IOException {
      return ((Market$Request$Builder)newBuilder().mergeFrom(input)).buildParsed();
   }

   public static Market$Request parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
   }

   public static Market$Request$Builder newBuilder() {
      return Market$Request$Builder.create();
   }

   @Override
   public final Market$Request$Builder newBuilderForType() {
      return newBuilder();
   }

   public static Market$Request$Builder newBuilder(Market$Request prototype) {
      // The new builder starts from the prototype's set fields; toBuilder uses this so editing
      // begins from this message's values.
      return newBuilder().mergeFrom(prototype);
   }

   @Override
   public final Market$Request$Builder toBuilder() {
      return newBuilder(this);
   }
}
