/*
 * Holds a repeated list of Market$Category as field 1, plus any unknown fields, and serializes
 * them in that order. The builder fills categories_ directly; once built, the list is either the
 * shared empty list or an unmodifiable wrapper, and the getters read it without copying.
 * getSerializedSize caches its total in memoizedSerializedSize. Each parse overload runs a fresh
 * Market$CategoriesResponse$Builder through buildParsed. The static block forces Market's class
 * initialization before its static fields supply the descriptor and accessor table.
 */
package org.norsaza.android.apptracker;

import java.util.Collections;
import java.util.List;

public final class Market$CategoriesResponse extends
		com.google.protobuf.GeneratedMessage {

	// repeated .Category categories = 1;
	public static final int CATEGORIES_FIELD_NUMBER = 1;
	
	private static final Market$CategoriesResponse defaultInstance = new Market$CategoriesResponse();
	/**
	 * Raw List written directly by the builder in this package; it starts as the shared immutable
	 * empty list.
	 */
	List categories_ = Collections.emptyList();
	/**
	 * -1 marks the size as not yet computed; any real size, including 0, is cached.
	 */
	private int memoizedSerializedSize = -1;

	public static Market$CategoriesResponse getDefaultInstance() {
		return defaultInstance;
	}

	@Override
	public Market$CategoriesResponse getDefaultInstanceForType() {
		return defaultInstance;
	}

	public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
		return Market.internal_static_CategoriesResponse_descriptor;
	}

	@Override
	protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Market.internal_static_CategoriesResponse_fieldAccessorTable;
	}

	// repeated .Category categories = 1;
	public java.util.List<Market$Category> getCategoriesList() {
		return categories_;
	}

	public int getCategoriesCount() {
		return categories_.size();
	}

	public Market$Category getCategories(int index) {
		// The cast is needed because categories_ is a raw List; an index outside 0 to count minus
		// one throws IndexOutOfBoundsException.
		return (Market$Category) categories_.get(index);
	}

	@Override
	public final boolean isInitialized() {
		// The message has no required fields, so buildParsed never fails this check.
		return true;
	}

	@Override
	public void writeTo(com.google.protobuf.CodedOutputStream output)
			throws java.io.IOException {
		// Each category goes out as field 1 in list order, one length-delimited entry per element,
		// followed by unknown fields; getSerializedSize must sum exactly these pieces.
		for (Market$Category element : getCategoriesList()) {
			output.writeMessage(1, element);
		}
		getUnknownFields().writeTo(output);
	}

	@Override
	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1)
			return size;

		// Example: two categories with 5-byte and 7-byte bodies each take 1 tag byte plus 1 length
		// byte plus the body, so 7 + 9 = 16 bytes before unknown fields.
		size = 0;
		for (Market$Category element : getCategoriesList()) {
			size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, element);
		}
		size += getUnknownFields().getSerializedSize();
		// Later calls return this value without reading the list again, so the list must not
		// change once a size has been taken.
		memoizedSerializedSize = size;
		return size;
	}

	public static Market$CategoriesResponse parseFrom(com.google.protobuf.ByteString data)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return Market$CategoriesResponse$Builder.create().mergeFrom(data)
				.buildParsed();
	}

	public static Market$CategoriesResponse parseFrom(com.google.protobuf.ByteString data,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return Market$CategoriesResponse$Builder.create()
				.mergeFrom(data, extensionRegistry).buildParsed();
	}

	public static Market$CategoriesResponse parseFrom(byte[] data)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return Market$CategoriesResponse$Builder.create().mergeFrom(data)
				.buildParsed();
	}

	public static Market$CategoriesResponse parseFrom(byte[] data,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return Market$CategoriesResponse$Builder.create()
				.mergeFrom(data, extensionRegistry).buildParsed();
	}

	public static Market$CategoriesResponse parseFrom(java.io.InputStream input)
			throws java.io.IOException {
		return Market$CategoriesResponse$Builder.create().mergeFrom(input)
				.buildParsed();
	}

	public static Market$CategoriesResponse parseFrom(java.io.InputStream input,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws java.io.IOException {
		return Market$CategoriesResponse$Builder.create()
				.mergeFrom(input, extensionRegistry).buildParsed();
	}

	public static Market$CategoriesResponse parseDelimitedFrom(
			java.io.InputStream input) throws java.io.IOException {
		Market$CategoriesResponse$Builder builder = newBuilder();
		// Returns null instead of throwing when mergeDelimitedFrom reports no message left on the
		// stream.
		return builder.mergeDelimitedFrom(input) ? builder.buildParsed() : null;
	}

	public static Market$CategoriesResponse parseDelimitedFrom(
			java.io.InputStream input,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws java.io.IOException {
		Market$CategoriesResponse$Builder builder = newBuilder();
		return builder.mergeDelimitedFrom(input, extensionRegistry) ? builder.buildParsed() : null;
	}

	public static Market$CategoriesResponse parseFrom(
			com.google.protobuf.CodedInputStream input)
			throws java.io.IOException {
		return Market$CategoriesResponse$Builder.create().mergeFrom(input)
				.buildParsed();
	}

	public static Market$CategoriesResponse parseFrom(
			com.google.protobuf.CodedInputStream input,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws java.io.IOException {
		return Market$CategoriesResponse$Builder.create()
				.mergeFrom(input, extensionRegistry).buildParsed();
	}

	public static Market$CategoriesResponse$Builder newBuilder() {
		return Market$CategoriesResponse$Builder.create();
	}

	public Market$CategoriesResponse$Builder newBuilderForType() {
		return Market$CategoriesResponse$Builder.create();
	}

	public static Market$CategoriesResponse$Builder newBuilder(
			Market$CategoriesResponse prototype) {
		// Copies the prototype's categories and unknown fields; the default instance yields an
		// empty builder because mergeFrom skips it by identity.
		return Market$CategoriesResponse$Builder.create().mergeFrom(prototype);
	}

	public Market$CategoriesResponse$Builder toBuilder() {
		return newBuilder(this);
	}

	static {
		// Calling Market's static methods makes the JVM run Market's class initialization before
		// getDescriptor or the accessor table read its static fields.
		Market.getDescriptor();
		Market.internalForceInit();
	}

	/**
	 * Package-private so that the builder's create and clear can make fresh instances.
	 */
	Market$CategoriesResponse() {
	}

}
