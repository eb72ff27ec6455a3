/*
 * Supplies two fixed heights for the match detail header through a shared INSTANCE whose getters
 * return the static values.
 */
package app.match.header;

import units.DpConverter;

public final class DetailDimens {
   public static final DetailDimens INSTANCE = new DetailDimens();
   /**
    * Both heights are converted by DpConverter.toDp once, when the class loads, so every getter
    * call returns the same stored float.
    */
   public static final float HEADER_HEIGHT = DpConverter.toDp(161);
   public static final float ROW_HEIGHT = DpConverter.toDp(179);

   public final float getHeaderHeight() {
      return HEADER_HEIGHT;
   }

   public final float getRowHeight() {
      return ROW_HEIGHT;
   }
}
