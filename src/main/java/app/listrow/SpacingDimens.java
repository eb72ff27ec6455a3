/*
 * Shared dp spacing constants, each converted once through Compose's getDp into a static float
 * field. The general spacings also have getters on the INSTANCE singleton; the league bar values
 * have none and are read as fields.
 */
package app.listrow;

import androidx.compose.ui.unit.DpKt;

final public class SpacingDimens {

        /**
         * Singleton handle for the getters; the values themselves are static and need no instance.
         */
        public static final SpacingDimens INSTANCE = new SpacingDimens();

        public final static float spacing4 = DpKt.getDp(4);
        public final static float spacing8 = DpKt.getDp(8);
        public final static float spacing16 = DpKt.getDp(16);
        public final static float spacing24 = DpKt.getDp(24);

        /**
         * Same values as spacing4 and spacing8 but separate constants, so changing one leaves the
         * other intact.
         */
        public final static float spacing4Compact = DpKt.getDp(4);
        public final static float spacing8Compact = DpKt.getDp(8);

        /**
         * Another 8 dp value, alongside spacing8 and spacing8Compact.
         */
        public final static float spacing8Wide = DpKt.getDp(8);
        public final static float spacing124 = DpKt.getDp(124);

        /**
         * The league bar row: its paddings, the gaps between marker, dates and title, and the
         * fixed widths that keep the rows aligned.
         */
        public final static float horizontalPadding = DpKt.getDp(16);
        public final static float verticalPadding = DpKt.getDp(4);
        public final static float milestoneSpacing = DpKt.getDp(8);
        public final static float progressPlaceholderWidth = DpKt.getDp(24);
        public final static float labelsSpacing = DpKt.getDp(4);
        public final static float datesWidth = DpKt.getDp(88);
        public final static float separatorWidth = DpKt.getDp(8);
        public final static float progressStrokeWidth = DpKt.getDp(2);

        /**
         * The getters return the static values, so callers holding INSTANCE get the same numbers
         * as direct field access.
         */
        public final float getSpacing8Wide() {return spacing8Wide;}
        public final float getSpacing124() {return spacing124;}

        public final float getSpacing4Compact() {
            return spacing4Compact;
        }


        public final float getSpacing24() {
            return spacing24;
        }


        public final float getSpacing8() {
            return spacing8;
        }

        public final float getSpacing8Compact() {
            return spacing8Compact;
        }

        public final float getSpacing4() {
            return spacing4;
        }

        public final float getSpacing16() {
            return spacing16;
        }
}
