/*
 * Maps the five app-type numbers used in the wire format to enum constants and back, and ties each
 * constant to its value in the Market file descriptor. Lookup by number goes through valueOf(int),
 * which yields null for an unmatched number so that a parser can keep that number as an unknown
 * field. Lookup by descriptor goes through the VALUES array, indexed by the value's position in
 * the descriptor.
 */
package org.norsaza.android.apptracker;

import com.google.protobuf.Descriptors.EnumDescriptor;
import com.google.protobuf.Descriptors.EnumValueDescriptor;
import com.google.protobuf.Internal.EnumLiteMap;
import com.google.protobuf.ProtocolMessageEnum;

/**
 * Enum Market.AppType
 */
public enum Market$AppType
    implements ProtocolMessageEnum {

  /**
   * <code>NONE = 0;</code>
   */
  NONE(0, 0),
  /**
   * <code>APPLICATION = 1;</code>
   */
  APPLICATION(1, 1),
  /**
   * <code>RINGTONE = 2;</code>
   */
  RINGTONE(2, 2),
  /**
   * <code>WALLPAPER = 3;</code>
   */
  WALLPAPER(3, 3),
  /**
   * <code>GAME = 4;</code>
   */
  GAME(4, 4),;

  
  @Override
  public final int getNumber() { return value; }

  /**
   * Returns null rather than throwing for any number outside 0 to 4; for example, 7 gives null,
   * and the builder's parser then keeps 7 as an unknown varint under field 1.
   */
  public static Market$AppType valueOf(int value) {
    switch (value) {
      case 0: return NONE;
      case 1: return APPLICATION;
      case 2: return RINGTONE;
      case 3: return WALLPAPER;
      case 4: return GAME;
      default: return null;
    }
  }

  public static EnumLiteMap
      internalGetValueMap() {
    return internalValueMap;
  }
  private static EnumLiteMap
      internalValueMap = new Market$AppType$1();

  public final EnumValueDescriptor
      getValueDescriptor() {
    // index is the declaration position, so NONE reads the descriptor's first value; this holds
    // only while the constant order matches the descriptor's value order.
    return getDescriptor().getValues().get(index);
  }
  public final EnumDescriptor
      getDescriptorForType() {
    return getDescriptor();
  }
  public static final EnumDescriptor
      getDescriptor() {
    // Takes the first enum type declared at the top level of Market's file descriptor.
    return Market.getDescriptor().getEnumTypes().get(0);
  }

  private static final Market$AppType[] VALUES = {
    NONE, APPLICATION, RINGTONE, WALLPAPER, GAME,
  };

  // Make sure the file descriptor is initialized.
  static {
    Market.getDescriptor();
  }

  public static Market$AppType valueOf(
      EnumValueDescriptor desc) {
    // Compares by reference, so a value descriptor from any other enum is rejected even when its
    // value names match.
    if (desc.getType() != getDescriptor()) {
      throw new IllegalArgumentException(
        "EnumValueDescriptor is not for this type.");
    }
    return VALUES[desc.getIndex()];
  }

  private final int index;
  private final int value;

  private Market$AppType(int index, int value) {
    this.index = index;
    this.value = value;
  }


}
