/*
 * Accumulates the fields of one AppsRequest in a single mutable message held in result, filled by
 * the typed setters, by merging another message, or by parsing wire-format input. Each setter
 * raises the field's has-flag and stores the value directly in result, and each clear lowers the
 * flag and restores a default. buildPartial hands result out and sets it to null, so a builder
 * yields one message. create is the way to obtain an instance, because the private constructor
 * leaves result null.
 */
package org.norsaza.android.apptracker;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.ExtensionRegistryLite;
import java.io.IOException;

/**
 * Builder for Market.AppsRequest.
 */
public final class Market$AppsRequest$Builder
    extends GeneratedMessage.Builder {

  private Market$AppsRequest$Builder() {}

  /**
   * The message being filled; it is non-null from create until a build call returns it, and null
   * afterwards.
   */
  private Market$AppsRequest result;

  static Market$AppsRequest$Builder create() {
    Market$AppsRequest$Builder builder =
        new Market$AppsRequest$Builder();
    // Without this, every setter or getter called before build would dereference a null result.
    builder.result = new Market$AppsRequest();
    return builder;
  }

  @Override
  protected final Market$AppsRequest internalGetResult() {
    return result;
  }

  @Override
  public final Market$AppsRequest$Builder clear() {
    if (result == null) {
      throw new IllegalStateException(
        "Cannot call clear() after build().");
    }
    // Starts over with a fresh message instead of resetting each field one by one.
    result = new Market$AppsRequest();
    return this;
  }

  @Override
  public final Market$AppsRequest$Builder clone() {
    // Copies by merging the current message into a new builder, so only fields whose has-flag is
    // set, plus unknown fields, carry over.
    return Market$AppsRequest$Builder.create().mergeFrom(result);
  }

  @Override
  public final Descriptor
      getDescriptorForType() {
    return Market$AppsRequest.getDescriptor();
  }

  @Override
  public final Market$AppsRequest
      getDefaultInstanceForType() {
    return Market$AppsRequest.getDefaultInstance();
  }

  @Override
  public final boolean isInitialized() {
    return result.isInitialized();
  }
  @Override
  public final Market$AppsRequest build() {
    // The null test comes first, so that a second build call skips the initialization check and
    // reaches buildPartial, which reports the reuse with IllegalStateException.
    if (result != null && !isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return buildPartial();
  }

  /**
   * Used while parsing, so that missing required fields surface as the checked
   * InvalidProtocolBufferException instead of the unchecked exception that build throws.
   */
  final Market$AppsRequest buildParsed()
      throws InvalidProtocolBufferException {
    if (!isInitialized()) {
      throw newUninitializedMessageException(
        result).asInvalidProtocolBufferException();
    }
    return buildPartial();
  }

  @Override
  public final Market$AppsRequest buildPartial() {
    if (result == null) {
      throw new IllegalStateException(
        "build() has already been called on this Builder.");
    }
    // Hands out the same object without copying it; clearing result afterwards stops later setters
    // from changing a message already returned.
    Market$AppsRequest returnMe = result;
    result = null;
    return returnMe;
  }

  @Override
  public final Market$AppsRequest$Builder mergeFrom(Message other) {
    // A message of this exact type takes the field-by-field merge below, and any other Message
    // goes through the superclass's generic merge.
    if (other instanceof Market$AppsRequest) {
      return mergeFrom((Market$AppsRequest)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public final Market$AppsRequest$Builder mergeFrom(Market$AppsRequest other) {
    // Merging the default instance would change nothing, so the method returns at once.
    if (other == Market$AppsRequest.getDefaultInstance()) return this;
    // Only fields set in other overwrite this builder, and a set field replaces the value here;
    // merging {query "a"} into {query "b", startIndex 5} gives query "a" with startIndex 5 kept.
    if (other.hasAppType()) {
      setAppType(other.getAppType());
    }
    if (other.hasQuery()) {
      setQuery(other.getQuery());
    }
    if (other.hasCategoryId()) {
      setCategoryId(other.getCategoryId());
    }
    if (other.hasAppId()) {
      setAppId(other.getAppId());
    }
    if (other.hasWithExtendedInfo()) {
      setWithExtendedInfo(other.getWithExtendedInfo());
    }
    if (other.hasOrderType()) {
      setOrderType(other.getOrderType());
    }
    if (other.hasStartIndex()) {
      setStartIndex(other.getStartIndex());
    }
    if (other.hasEntriesCount()) {
      setEntriesCount(other.getEntriesCount());
    }
    if (other.hasViewType()) {
      setViewType(other.getViewType());
    }
    // Adds other's unknown fields to those this builder already holds.
    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final Market$AppsRequest$Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    // Starts from the unknown fields already held, so that parsing adds to them rather than
    // replacing them.
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder(this.getUnknownFields());
    PB:
    while (true) {
      // A tag is the field number shifted left by three, plus the wire type; 0 marks the end of
      // the input.
      int tag = input.readTag();
      switch (tag) {
        case 0:
          this.setUnknownFields(unknownFields.build());
          break PB;
        default: {
          // parseUnknownField returns false on an end-group tag, which ends this message;
          // otherwise the field is saved in unknownFields.
          if (!parseUnknownField(input, unknownFields,
                                 extensionRegistry, tag)) {
            this.setUnknownFields(unknownFields.build());
            break PB;
          }
          // Leaves only the switch; the loop goes on to read the next tag.
          break;
        }
        // 8 is field 1 with the varint wire type: (1 << 3) | 0.
        case 8: {
          int rawValue = input.readEnum();
          Market$AppType value = Market$AppType.valueOf(rawValue);
          if (value == null) {
            // An unmatched number is kept as an unknown varint under field 1 instead of being
            // dropped.
            unknownFields.mergeVarintField(1, rawValue);
          } else {
            setAppType(value);
          }
          break;
        }
        // 18 is field 2 with the length-delimited wire type: (2 << 3) | 2.
        case 18: {
          setQuery(input.readString());
          break;
        }
        case 26: {
          setCategoryId(input.readString());
          break;
        }
        case 34: {
          setAppId(input.readString());
          break;
        }
        // 48 is field 6 as a varint; field 5 has no case here, so it reaches default and is kept
        // as an unknown field.
        case 48: {
          setWithExtendedInfo(input.readBool());
          break;
        }
        case 56: {
          int rawValue = input.readEnum();
          Market$AppsRequest$OrderType value = Market$AppsRequest$OrderType.valueOf(rawValue);
          if (value == null) {
            unknownFields.mergeVarintField(7, rawValue);
          } else {
            setOrderType(value);
          }
          break;
        }
        // 64 is field 8; a uint64 is read into a signed long, so a value above Long.MAX_VALUE
        // comes out negative.
        case 64: {
          setStartIndex(input.readUInt64());
          break;
        }
        // 72 is field 9 as a varint.
        case 72: {
          setEntriesCount(input.readInt32());
          break;
        }
        // 80 is field 10; an unmatched number goes to unknown field 10, as in the cases above.
        case 80: {
          int rawValue = input.readEnum();
          Market$AppsRequest$ViewType value = Market$AppsRequest$ViewType.valueOf(rawValue);
          if (value == null) {
            unknownFields.mergeVarintField(10, rawValue);
          } else {
            setViewType(value);
          }
          break;
        }
      }
    }
    // Required fields are not checked here; buildParsed does that.
    return this;
  }


  // Market.AppType appType = 1;
  public final boolean hasAppType() {
    return result.hasAppType();
  }
  public final Market$AppType getAppType() {
    return result.getAppType();
  }
  public final Market$AppsRequest$Builder setAppType(Market$AppType value) {
    // Null is rejected up front so that result never holds a raised has-flag next to a null value.
    if (value == null) {
      throw new NullPointerException();
    }
    result.hasAppType = true;
    result.appType_ = value;
    return this;
  }
  public final Market$AppsRequest$Builder clearAppType() {
    result.hasAppType = false;
    // NONE is the enum's 0 value.
    result.appType_ = Market$AppType.NONE;
    return this;
  }

  // string query = 2;
  public final boolean hasQuery() {
    return result.hasQuery();
  }
  public final String getQuery() {
    return result.getQuery();
  }
  public final Market$AppsRequest$Builder setQuery(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    result.hasQuery = true;
    result.query_ = value;
    return this;
  }
  public final Market$AppsRequest$Builder clearQuery() {
    result.hasQuery = false;
    // Restores the default instance's value rather than a literal, so a cleared field reads the
    // same as one that was never set.
    result.query_ = Market$AppsRequest.getDefaultInstance().getQuery();
    return this;
  }

  // string categoryId = 3;
  public final boolean hasCategoryId() {
    return result.hasCategoryId();
  }
  public final String getCategoryId() {
    return result.getCategoryId();
  }
  public final Market$AppsRequest$Builder setCategoryId(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    result.hasCategoryId = true;
    result.categoryId_ = value;
    return this;
  }
  public final Market$AppsRequest$Builder clearCategoryId() {
    result.hasCategoryId = false;
    result.categoryId_ = Market$AppsRequest.getDefaultInstance().getCategoryId();
    return this;
  }

  // string appId = 4;
  public final boolean hasAppId() {
    return result.hasAppId();
  }
  public final String getAppId() {
    return result.getAppId();
  }
  public final Market$AppsRequest$Builder setAppId(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    result.hasAppId = true;
    result.appId_ = value;
    return this;
  }
  public final Market$AppsRequest$Builder clearAppId() {
    result.hasAppId = false;
    result.appId_ = Market$AppsRequest.getDefaultInstance().getAppId();
    return this;
  }

  // bool withExtendedInfo = 6;
  public final boolean hasWithExtendedInfo() {
    return result.hasWithExtendedInfo();
  }
  public final boolean getWithExtendedInfo() {
    return result.getWithExtendedInfo();
  }
  /**
   * A primitive value needs no null check.
   */
  public final Market$AppsRequest$Builder setWithExtendedInfo(boolean value) {
    result.hasWithExtendedInfo = true;
    result.withExtendedInfo_ = value;
    return this;
  }
  public final Market$AppsRequest$Builder clearWithExtendedInfo() {
    result.hasWithExtendedInfo = false;
    result.withExtendedInfo_ = false;
    return this;
  }

  // Market.AppsRequest.OrderType orderType = 7;
  public final boolean hasOrderType() {
    return result.hasOrderType();
  }
  public final Market$AppsRequest$OrderType getOrderType() {
    return result.getOrderType();
  }
  public final Market$AppsRequest$Builder setOrderType(Market$AppsRequest$OrderType value) {
    if (value == null) {
      throw new NullPointerException();
    }
    result.hasOrderType = true;
    result.orderType_ = value;
    return this;
  }
  public final Market$AppsRequest$Builder clearOrderType() {
    result.hasOrderType = false;
    result.orderType_ = Market$AppsRequest$OrderType.NONE;
    return this;
  }

  // uint64 startIndex = 8;
  public final boolean hasStartIndex() {
    return result.hasStartIndex();
  }
  public final long getStartIndex() {
    return result.getStartIndex();
  }
  /**
   * Any long is stored, negative ones included; there is no range check.
   */
  public final Market$AppsRequest$Builder setStartIndex(long value) {
    result.hasStartIndex = true;
    result.startIndex_ = value;
    return this;
  }
  public final Market$AppsRequest$Builder clearStartIndex() {
    result.hasStartIndex = false;
    result.startIndex_ = 0L;
    return this;
  }

  // int32 entriesCount = 9;
  public final boolean hasEntriesCount() {
    return result.hasEntriesCount();
  }
  public final int getEntriesCount() {
    return result.getEntriesCount();
  }
  /**
   * Any int is stored, zero and negative included.
   */
  public final Market$AppsRequest$Builder setEntriesCount(int value) {
    result.hasEntriesCount = true;
    result.entriesCount_ = value;
    return this;
  }
  public final Market$AppsRequest$Builder clearEntriesCount() {
    result.hasEntriesCount = false;
    result.entriesCount_ = 0;
    return this;
  }

  // Market.AppsRequest.ViewType viewType = 10;
  public final boolean hasViewType() {
    return result.hasViewType();
  }
  public final Market$AppsRequest$ViewType getViewType() {
    return result.getViewType();
  }
  public final Market$AppsRequest$Builder setViewType(Market$AppsRequest$ViewType value) {
    if (value == null) {
      throw new NullPointerException();
    }
    result.hasViewType = true;
    result.viewType_ = value;
    return this;
  }
  public final Market$AppsRequest$Builder clearViewType() {
    result.hasViewType = false;
    // ALL is this enum's 0 value.
    result.viewType_ = Market$AppsRequest$ViewType.ALL;
    return this;
  }
}
