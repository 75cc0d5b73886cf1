/*
 * Accumulates a Market$CategoriesRequest in the single result field and hands it over only once.
 * create() gives a builder holding a fresh empty message. The mergeFrom calls can only copy or
 * read unknown fields, since the message declares no fields of its own. buildPartial returns the
 * message and nulls result, so the builder is spent afterwards. build() and buildParsed() both
 * finish through buildPartial, and clear() and a second build then throw IllegalStateException.
 */
package org.norsaza.android.apptracker;

public final class Market$CategoriesRequest$Builder extends
		com.google.protobuf.GeneratedMessage.Builder<Market$CategoriesRequest$Builder> {

	/**
	 * Message under construction; it becomes null after buildPartial, which clear and buildPartial
	 * check for.
	 */
	private Market$CategoriesRequest result;

	// Construct using method Market$CategoriesRequest.newBuilder()
	private Market$CategoriesRequest$Builder() {
	}

	/**
	 * The private constructor leaves result null, so this is the path that yields a usable
	 * builder.
	 */
	static Market$CategoriesRequest$Builder create() {
		Market$CategoriesRequest$Builder builder = new Market$CategoriesRequest$Builder();
		builder.result = new Market$CategoriesRequest();
		return builder;
	}

	@Override
	protected Market$CategoriesRequest internalGetResult() {
		return result;
	}

	@Override
	public Market$CategoriesRequest$Builder clear() {
		if (result == null) {
			throw new IllegalStateException(
					"Cannot call clear() after build().");
		}
		result = new Market$CategoriesRequest();
		return this;
	}

	@Override
	public Market$CategoriesRequest$Builder clone() {
		return Market$CategoriesRequest$Builder.create().mergeFrom(result);
	}

	@Override
	public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
		return Market$CategoriesRequest.getDescriptor();
	}

	@Override
	public Market$CategoriesRequest getDefaultInstanceForType() {
		return Market$CategoriesRequest.getDefaultInstance();
	}

	@Override
	public boolean isInitialized() {
		return result.isInitialized();
	}
	@Override
	public Market$CategoriesRequest build() {
		// A spent builder skips the check, so buildPartial can report the reuse with its own
		// IllegalStateException.
		if (result != null && !isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return buildPartial();
	}

	Market$CategoriesRequest buildParsed()
			throws com.google.protobuf.InvalidProtocolBufferException {
		// Used by the parseFrom methods, which turn a failed check into
		// InvalidProtocolBufferException so parse callers see the protocol-buffer exception type.
		if (!isInitialized()) {
			throw newUninitializedMessageException(result)
					.asInvalidProtocolBufferException();
		}
		return buildPartial();
	}

	@Override
	public Market$CategoriesRequest buildPartial() {
		if (result == null) {
			throw new IllegalStateException(
					"build() has already been called on this Builder.");
		}
		Market$CategoriesRequest returnMe = result;
		result = null;
		return returnMe;
	}

	@Override
	public Market$CategoriesRequest$Builder mergeFrom(
			com.google.protobuf.Message other) {
		if (other instanceof Market$CategoriesRequest) {
			return mergeFrom((Market$CategoriesRequest) other);
		} else {
			super.mergeFrom(other);
			return this;
		}
	}

	public Market$CategoriesRequest$Builder mergeFrom(
			Market$CategoriesRequest other) {
		// Identity check: the shared default instance has nothing to merge.
		if (other == Market$CategoriesRequest.getDefaultInstance())
			return this;
		this.mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	@Override
	public Market$CategoriesRequest$Builder mergeFrom(
			com.google.protobuf.CodedInputStream input,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws java.io.IOException {
		com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet
				.newBuilder(this.getUnknownFields());
		while (true) {
			// readTag yields 0 at end of input, which ends the loop with the gathered unknown
			// fields stored.
			int tag = input.readTag();
			switch (tag) {
			case 0:
				this.setUnknownFields(unknownFields.build());
				return this;
			default: {
				// Every nonzero tag is kept as an unknown field; a false return, as for an
				// end-group tag, stops reading.
				if (!parseUnknownField(input, unknownFields, extensionRegistry,
						tag)) {
					this.setUnknownFields(unknownFields.build());
					return this;
				}
				break;
			}
			}
		}
	}

}
