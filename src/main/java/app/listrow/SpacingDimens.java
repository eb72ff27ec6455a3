package app.listrow;

import z1.h_2;

/**
 * Spacing values computed once at class load; compact and wide variants currently pass the same
 * inputs as the plain ones.
 */
final public class SpacingDimens {

        public static final SpacingDimens INSTANCE = new SpacingDimens();

        public final static float spacing4 = h_2.k(4);
        public final static float spacing8 = h_2.k(8);
        public final static float spacing16 = h_2.k(16);
        public final static float spacing24 = h_2.k(24);

        /**
         * Same input as spacing4 and spacing8, kept as separate names so variants can diverge.
         */
        public final static float spacing4Compact = h_2.k(4);
        public final static float spacing8Compact = h_2.k(8);

        public final static float spacing8Wide = h_2.k(8);
        public final static float spacing124 = h_2.k(124);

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
