/*
 * Message with no declared fields, so it carries only unknown fields. As a result isInitialized is
 * always true, writeTo emits just those fields, and getSerializedSize counts just their bytes.
 * Each parseFrom and parseDelimitedFrom overload feeds its input to a fresh
 * Market$CategoriesRequest$Builder and finishes with buildParsed. newBuilder(prototype) and
 * toBuilder copy an instance by merging it into a new builder. Descriptor and field accessor data
 * are read from static fields of Market, whose class initialization the static block forces.
 */
package org.norsaza.android.apptracker;

public final class Market$CategoriesRequest extends
		com.google.protobuf.GeneratedMessage {
	
	/**
	 * Shared empty instance; builders compare against it by identity to skip merging it.
	 */
	private static final Market$CategoriesRequest defaultInstance = new Market$CategoriesRequest();
	/**
	 * -1 means not yet computed; any real size, including 0, is stored on first use.
	 */
	private int memoizedSerializedSize = -1;

	public static Market$CategoriesRequest getDefaultInstance() {
		return defaultInstance;
	}

	@Override
	public Market$CategoriesRequest getDefaultInstanceForType() {
		return defaultInstance;
	}

	public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
		return Market.internal_static_CategoriesRequest_descriptor;
	}

	@Override
	protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return Market.internal_static_CategoriesRequest_fieldAccessorTable;
	}

	@Override
	public final boolean isInitialized() {
		return true;
	}

	@Override
	public void writeTo(com.google.protobuf.CodedOutputStream output)
			throws java.io.IOException {
		getUnknownFields().writeTo(output);
	}

	@Override
	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1)
			return size;

		// Example: with no unknown fields the first call stores 0, and later calls return that 0
		// at once instead of recomputing.
		size = 0;
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	public static Market$CategoriesRequest parseFrom(
			com.google.protobuf.ByteString data)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return Market$CategoriesRequest$Builder.create().mergeFrom(data)
				.buildParsed();
	}

	public static Market$CategoriesRequest parseFrom(
			com.google.protobuf.ByteString data,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return Market$CategoriesRequest$Builder.create()
				.mergeFrom(data, extensionRegistry).buildParsed();
	}

	public static Market$CategoriesRequest parseFrom(byte[] data)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return Market$CategoriesRequest$Builder.create().mergeFrom(data)
				.buildParsed();
	}

	public static Market$CategoriesRequest parseFrom(byte[] data,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return Market$CategoriesRequest$Builder.create()
				.mergeFrom(data, extensionRegistry).buildParsed();
	}

	public static Market$CategoriesRequest parseFrom(java.io.InputStream input)
			throws java.io.IOException {
		return Market$CategoriesRequest$Builder.create().mergeFrom(input)
				.buildParsed();
	}

	public static Market$CategoriesRequest parseFrom(java.io.InputStream input,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws java.io.IOException {
		return Market$CategoriesRequest$Builder.create()
				.mergeFrom(input, extensionRegistry).buildParsed();
	}

	/**
	 * Returns null instead of throwing when mergeDelimitedFrom reports no message left on the
	 * stream; otherwise reads one length-prefixed message.
	 */
	public static Market$CategoriesRequest parseDelimitedFrom(
			java.io.InputStream input) throws java.io.IOException {
		Market$CategoriesRequest$Builder builder = newBuilder();
		return builder.mergeDelimitedFrom(input) ? builder.buildParsed() : null;
	}

	public static Market$CategoriesRequest parseDelimitedFrom(
			java.io.InputStream input,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws java.io.IOException {
		Market$CategoriesRequest$Builder builder = newBuilder();
		return builder.mergeDelimitedFrom(input, extensionRegistry) ? builder.buildParsed() : null;
	}

	public static Market$CategoriesRequest parseFrom(
			com.google.protobuf.CodedInputStream input)
			throws java.io.IOException {
		return Market$CategoriesRequest$Builder.create().mergeFrom(input)
				.buildParsed();
	}

	public static Market$CategoriesRequest parseFrom(
			com.google.protobuf.CodedInputStream input,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws java.io.IOException {
		return Market$CategoriesRequest$Builder.create()
				.mergeFrom(input, extensionRegistry).buildParsed();
	}

	public static Market$CategoriesRequest$Builder newBuilder() {
		return Market$CategoriesRequest$Builder.create();
	}

	public Market$CategoriesRequest$Builder newBuilderForType() {
		return Market$CategoriesRequest$Builder.create();
	}

	public static Market$CategoriesRequest$Builder newBuilder(
			Market$CategoriesRequest prototype) {
		// Copies the prototype's unknown fields into a new builder; passing the default instance
		// yields an empty builder.
		return Market$CategoriesRequest$Builder.create().mergeFrom(prototype);
	}

	public Market$CategoriesRequest$Builder toBuilder() {
		return newBuilder(this);
	}

	static {
		// Calling Market's static methods makes the JVM run Market's class initialization before
		// getDescriptor or internalGetFieldAccessorTable read its static fields.
		Market.getDescriptor();
		Market.internalForceInit();
	}

	/**
	 * Package-private so that the builder's create and clear can make fresh instances.
	 */
	Market$CategoriesRequest() {
	}
}
