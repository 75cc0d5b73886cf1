/*
 * Maps wire numbers to AppImageUsage constants by delegating to valueOf, which returns null for
 * any number outside 0 to 4.
 */
package org.norsaza.android.apptracker;

class Market$GetImageRequest$AppImageUsage$1 implements
        com.google.protobuf.Internal.EnumLiteMap {
    @Override
    public org.norsaza.android.apptracker.Market$GetImageRequest$AppImageUsage findValueByNumber(
            int number) {
        return org.norsaza.android.apptracker.Market$GetImageRequest$AppImageUsage
                .valueOf(number);
    }
}
