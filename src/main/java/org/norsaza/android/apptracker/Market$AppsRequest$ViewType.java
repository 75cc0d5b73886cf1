/*
 * Maps the three view-type numbers to enum constants and back, and ties each constant to its value
 * in AppsRequest's descriptor. valueOf(int) returns null for an unmatched number, and the
 * anonymous EnumLiteMap in internalValueMap delegates to it. valueOf(EnumValueDescriptor) goes the
 * other way through the VALUES array.
 */
package org.norsaza.android.apptracker;

import com.google.protobuf.Descriptors.EnumDescriptor;
import com.google.protobuf.Descriptors.EnumValueDescriptor;
import com.google.protobuf.Internal.EnumLiteMap;
import com.google.protobuf.ProtocolMessageEnum;

/**
 * Enum Market.AppsRequest.ViewType
 */
public enum Market$AppsRequest$ViewType
    implements ProtocolMessageEnum {

  /**
   * <code>ALL = 0;</code>
   */
  ALL(0, 0),
  /**
   * <code>FREE = 1;</code>
   */
  FREE(1, 1),
  /**
   * <code>PAID = 2;</code>
   */
  PAID(2, 2),;

  
  @Override
  public final int getNumber() { return value; }

  /**
   * For example, 3 gives null, and the builder's parser then keeps 3 as an unknown varint under
   * field 10.
   */
  public static Market$AppsRequest$ViewType valueOf(int value) {
    switch (value) {
      case 0: return ALL;
      case 1: return FREE;
      case 2: return PAID;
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
          public Market$AppsRequest$ViewType findValueByNumber(int number) {
            return Market$AppsRequest$ViewType.valueOf(number);
          }
        };

  public final EnumValueDescriptor
      getValueDescriptor() {
    // index is the declaration position, so ALL reads the descriptor's first value.
    return getDescriptor().getValues().get(index);
  }
  public final EnumDescriptor
      getDescriptorForType() {
    return getDescriptor();
  }
  public static final EnumDescriptor
      getDescriptor() {
    // Takes the second enum nested in AppsRequest; OrderType takes the first.
    return Market$AppsRequest.getDescriptor().getEnumTypes().get(1);
  }

  private static final Market$AppsRequest$ViewType[] VALUES = {
    ALL, FREE, PAID,
  };

  // Make sure the file descriptor is initialized.
  static {
    Market.getDescriptor();
  }

  public static Market$AppsRequest$ViewType valueOf(
      EnumValueDescriptor desc) {
    // Compares by reference, so a value descriptor from OrderType or any other enum is rejected.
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

  private Market$AppsRequest$ViewType(int index, int value) {
    this.index = index;
    this.value = value;
  }


}
