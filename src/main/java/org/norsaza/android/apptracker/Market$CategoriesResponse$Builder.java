/*
 * Builds a Market$CategoriesResponse whose one field is a repeated list of Market$Category. That
 * list lives in result.categories_, and the builder edits it in place. The list starts as the
 * immutable Collections.emptyList(), so each add path first swaps in a new ArrayList while the
 * list is empty. buildPartial wraps any list other than the shared empty one in an unmodifiable
 * view, hands the message over and nulls result, leaving the builder spent. Parsing reads tag 10
 * as a nested category and keeps every other nonzero tag as an unknown field.
 */
package org.norsaza.android.apptracker;

public final class Market$CategoriesResponse$Builder extends
		com.google.protobuf.GeneratedMessage.Builder<Market$CategoriesResponse$Builder> {
	
	/**
	 * Message under construction, whose categories_ the methods below edit directly; it becomes
	 * null after buildPartial.
	 */
	private Market$CategoriesResponse result;

	// Construct using method Market$CategoriesResponse.newBuilder()
	private Market$CategoriesResponse$Builder() {
	}

	static Market$CategoriesResponse$Builder create() {
		Market$CategoriesResponse$Builder builder = new Market$CategoriesResponse$Builder();
		builder.result = new Market$CategoriesResponse();
		return builder;
	}

	@Override
	protected Market$CategoriesResponse internalGetResult() {
		return result;
	}

	@Override
	public Market$CategoriesResponse$Builder clear() {
		if (result == null) {
			throw new IllegalStateException(
					"Cannot call clear() after build().");
		}
		result = new Market$CategoriesResponse();
		return this;
	}

	@Override
	public Market$CategoriesResponse$Builder clone() {
		return Market$CategoriesResponse$Builder.create().mergeFrom(result);
	}

	@Override
	public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
		return Market$CategoriesResponse.getDescriptor();
	}

	@Override
	public Market$CategoriesResponse getDefaultInstanceForType() {
		return Market$CategoriesResponse.getDefaultInstance();
	}

	@Override
	public boolean isInitialized() {
		return result.isInitialized();
	}
	@Override
	public Market$CategoriesResponse build() {
		if (result != null && !isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return buildPartial();
	}

	Market$CategoriesResponse buildParsed()
			throws com.google.protobuf.InvalidProtocolBufferException {
		if (!isInitialized()) {
			throw newUninitializedMessageException(result)
					.asInvalidProtocolBufferException();
		}
		return buildPartial();
	}

	@Override
	public Market$CategoriesResponse buildPartial() {
		if (result == null) {
			throw new IllegalStateException(
					"build() has already been called on this Builder.");
		}
		// Collections.emptyList() returns this same EMPTY_LIST instance, which is already
		// immutable and needs no wrapper. Any other list is wrapped so callers of the built
		// message cannot add to or change its categories.
		if (result.categories_ != java.util.Collections.EMPTY_LIST) {
			result.categories_ = java.util.Collections
					.unmodifiableList(result.categories_);
		}
		Market$CategoriesResponse returnMe = result;
		result = null;
		return returnMe;
	}

	@Override
	public Market$CategoriesResponse$Builder mergeFrom(
			com.google.protobuf.Message other) {
		if (other instanceof Market$CategoriesResponse) {
			return mergeFrom((Market$CategoriesResponse) other);
		} else {
			super.mergeFrom(other);
			return this;
		}
	}

	public Market$CategoriesResponse$Builder mergeFrom(
			Market$CategoriesResponse other) {
		if (other == Market$CategoriesResponse.getDefaultInstance())
			return this;
		// Appends other's categories after the existing ones, so 3 held plus 2 merged gives 5 in
		// that order. An empty list is replaced first because the initial emptyList() rejects
		// addAll.
		if (!other.categories_.isEmpty()) {
			if (result.categories_.isEmpty()) {
				result.categories_ = new java.util.ArrayList<Market$Category>();
			}
			result.categories_.addAll(other.categories_);
		}
		this.mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	@Override
	public Market$CategoriesResponse$Builder mergeFrom(
			com.google.protobuf.CodedInputStream input,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws java.io.IOException {
		com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder(this
				.getUnknownFields());
		while (true) {
			int tag = input.readTag();
			switch (tag) {
			case 0:
				this.setUnknownFields(unknownFields.build());
				return this;
			default: {
				// Unknown tags are kept; a false return, as for an end-group tag, stops reading.
				if (!parseUnknownField(input, unknownFields, extensionRegistry,
						tag)) {
					this.setUnknownFields(unknownFields.build());
					return this;
				}
				break;
			}
			// Tag 10 is field 1 with wire type 2, because (1 << 3) | 2 = 10: a length-delimited
			// Category, read into its own builder and appended.
			case 10: {
				Market$Category$Builder subBuilder = Market$Category.newBuilder();
				input.readMessage(subBuilder, extensionRegistry);
				addCategories(subBuilder.buildPartial());
				break;
			}
			}
		}
	}

	public java.util.List<Market$Category> getCategoriesList() {
		// Wrapped so callers cannot change the builder's list through the returned view.
		return java.util.Collections.unmodifiableList(result.categories_);
	}

	public int getCategoriesCount() {
		return result.getCategoriesCount();
	}

	public Market$Category getCategories(int index) {
		return result.getCategories(index);
	}

	public Market$CategoriesResponse$Builder setCategories(int index,
			Market$Category value) {
		// Null is rejected before touching the list; index must address an existing element, so on
		// the initial empty list any index fails.
		if (value == null) {
			throw new NullPointerException();
		}
		result.categories_.set(index, value);
		return this;
	}

	public Market$CategoriesResponse$Builder setCategories(int index,
			Market$Category$Builder builderForValue) {
		result.categories_.set(index, builderForValue.build());
		return this;
	}

	public Market$CategoriesResponse$Builder addCategories(Market$Category value) {
		if (value == null) {
			throw new NullPointerException();
		}
		// emptyList() rejects add, so the first add replaces it with an ArrayList.
		if (result.categories_.isEmpty()) {
			result.categories_ = new java.util.ArrayList<Market$Category>();
		}
		result.categories_.add(value);
		return this;
	}

	public Market$CategoriesResponse$Builder addCategories(Market$Category$Builder builderForValue) {
		if (result.categories_.isEmpty()) {
			result.categories_ = new java.util.ArrayList<Market$Category>();
		}
		result.categories_.add(builderForValue.build());
		return this;
	}

	public Market$CategoriesResponse$Builder addAllCategories(
			Iterable<? extends Market$Category> values) {
		// Same empty-list swap as addCategories, so the base-class addAll helper appends into a
		// mutable list.
		if (result.categories_.isEmpty()) {
			result.categories_ = new java.util.ArrayList<Market$Category>();
		}
		super.addAll(values, result.categories_);
		return this;
	}

	public Market$CategoriesResponse$Builder clearCategories() {
		// Goes back to the shared immutable empty list, which buildPartial leaves unwrapped; the
		// next add replaces it again.
		result.categories_ = java.util.Collections.emptyList();
		return this;
	}

}
