/*
 * Maps a wire enum number to its Market$AppType value through valueOf.
 */
package org.norsaza.android.apptracker;

class Market$AppType$1 implements com.google.protobuf.Internal.EnumLiteMap {
   @Override
   public Market$AppType findValueByNumber(int number) {
      return Market$AppType.valueOf(number);
   }
}
