/*
 * Maps the four order-type numbers to enum constants and back, and ties each constant to its value
 * in AppsRequest's descriptor. valueOf(int) returns null for an unmatched number, and the
 * anonymous EnumLiteMap in internalValueMap delegates to it. valueOf(EnumValueDescriptor) goes the
 * other way through the VALUES array. The static block loads Market's descriptor when the class
 * initializes.
 */
package org.norsaza.android.apptracker;

import com.google.protobuf.Descriptors.EnumDescriptor;
import com.google.protobuf.Descriptors.EnumValueDescriptor;
import com.google.protobuf.Internal.EnumLiteMap;
import com.google.protobuf.ProtocolMessageEnum;

/**
 * Enum Market.AppsRequest.OrderType
 */
public enum Market$AppsRequest$OrderType
    implements ProtocolMessageEnum {

  /**
   * <code>NONE = 0;</code>
   */
  NONE(0, 0),
  /**
   * <code>POPULAR = 1;</code>
   */
  POPULAR(1, 1),
  /**
   * <code>NEWEST = 2;</code>
   */
  NEWEST(2, 2),
  /**
   * <code>FEATURED = 3;</code>
   */
  FEATURED(3, 3),;

  
  @Override
  public final int getNumber() { return value; }

  /**
   * For example, 5 gives null, and the builder's parser then keeps 5 as an unknown varint under
   * field 7.
   */
  public static Market$AppsRequest$OrderType valueOf(int value) {
    switch (value) {
      case 0: return NONE;
      case 1: return POPULAR;
      case 2: return NEWEST;
      case 3: return FEATURED;
      default: return null;
    }
  }

  public static EnumLiteMap
      internalGetValueMap() {
    return internalValueMap;
  }
  private static EnumLiteMap
      internalValueMap =
        new EnumLiteMap() {
          @Override
          public Market$AppsRequest$OrderType findValueByNumber(int number) {
            return Market$AppsRequest$OrderType.valueOf(number);
          }
        };

  public final EnumValueDescriptor
      getValueDescriptor() {
    // index is the declaration position, so it must follow the descriptor's value order.
    return getDescriptor().getValues().get(index);
  }
  public final EnumDescriptor
      getDescriptorForType() {
    return getDescriptor();
  }
  public static final EnumDescriptor
      getDescriptor() {
    // Takes the first enum nested in AppsRequest; ViewType takes the second, so the nesting order
    // in that descriptor decides which enum is which.
    return Market$AppsRequest.getDescriptor().getEnumTypes().get(0);
  }

  private static final Market$AppsRequest$OrderType[] VALUES = {
    NONE, POPULAR, NEWEST, FEATURED,
  };

  // Make sure the file descriptor is initialized.
  static {
    Market.getDescriptor();
  }

  public static Market$AppsRequest$OrderType valueOf(
      EnumValueDescriptor desc) {
    // Compares by reference, so a value descriptor from ViewType or any other enum is rejected.
    if (desc.getType() != getDescriptor()) {
      throw new IllegalArgumentException(
        "EnumValueDescriptor is not for this type.");
    }
    // VALUES lists the constants in declaration order, which must match the descriptor's value
    // indexes.
    return VALUES[desc.getIndex()];
  }

  private final int index;
  private final int value;

  private Market$AppsRequest$OrderType(int index, int value) {
    this.index = index;
    this.value = value;
  }


}
