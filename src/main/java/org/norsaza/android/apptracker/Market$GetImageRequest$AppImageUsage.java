/*
 * Lists the image kinds a GetImageRequest can ask for, each with its position in the descriptor
 * and its number on the wire. The enum converts between constants, wire numbers and descriptor
 * values.
 */
package org.norsaza.android.apptracker;

public enum Market$GetImageRequest$AppImageUsage implements
        com.google.protobuf.ProtocolMessageEnum {
    /**
     * The first argument is the descriptor index and the second the wire number. They match here,
     * but VALUES is looked up by index and valueOf(int) by number.
     */
    ICON(0, 0), SCREENSHOT(1, 1), SCREENSHOT_THUMBNAIL(2, 2), PROMO_BADGE(3, 3), BILING_ICON(
            4, 4),;

    @Override
    public final int getNumber() {
        return value;
    }

    public static Market$GetImageRequest$AppImageUsage valueOf(int value) {
        switch (value) {
        case 0:
            return ICON;
        case 1:
            return SCREENSHOT;
        case 2:
            return SCREENSHOT_THUMBNAIL;
        case 3:
            return PROMO_BADGE;
        case 4:
            return BILING_ICON;
        default:
            // Unknown numbers give null instead of throwing, so a parser can keep them as unknown
            // fields; for example, 7 returns null.
            return null;
        }
    }

    public static com.google.protobuf.Internal.EnumLiteMap internalGetValueMap() {
        return internalValueMap;
    }

    private static com.google.protobuf.Internal.EnumLiteMap internalValueMap = new org.norsaza.android.apptracker.Market$GetImageRequest$AppImageUsage$1();

    public final com.google.protobuf.Descriptors.EnumValueDescriptor getValueDescriptor() {
        return getDescriptor().getValues().get(index);
    }

    public final com.google.protobuf.Descriptors.EnumDescriptor getDescriptorForType() {
        return getDescriptor();
    }

    public static final com.google.protobuf.Descriptors.EnumDescriptor getDescriptor() {
        // The usage enum is the first enum type declared inside GetImageRequest's message
        // descriptor.
        return org.norsaza.android.apptracker.Market$GetImageRequest
                .getDescriptor().getEnumTypes().get(0);
    }

    private static final org.norsaza.android.apptracker.Market$GetImageRequest$AppImageUsage[] VALUES = {
            ICON, SCREENSHOT, SCREENSHOT_THUMBNAIL, PROMO_BADGE,
            BILING_ICON,
    };

    static {
        Market.getDescriptor();
    }

    public static org.norsaza.android.apptracker.Market$GetImageRequest$AppImageUsage valueOf(
            com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
        // Guards the VALUES lookup, since an index taken from another enum's descriptor could pick
        // the wrong constant.
        if (desc.getType() != getDescriptor()) {
            throw new java.lang.IllegalArgumentException(
                    "EnumValueDescriptor is not for this type.");
        }
        return VALUES[desc.getIndex()];
    }

    private final int index;

    private final int value;

    private Market$GetImageRequest$AppImageUsage(int index, int value) {
        this.index = index;
        this.value = value;
    }
}
