/*
 * Size values produced once by toDp for 1, 2, 12, 14, 50 and 64 when the class initializes. Each
 * getter on INSTANCE returns its static field unchanged, so repeated calls cost nothing and always
 * give the same float.
 */
package app.lineups.substitutions;

import static units.DpConverter.toDp;

/**
 * Shared size dimensions.
 */
public final class SizeDimens {

    public static final SizeDimens INSTANCE = new SizeDimens();

    public static final float size50 = toDp(50);
    public static final float size2 = toDp(2);
    public static final float size64 = toDp(64);
    public static final float size12 = toDp(12);
    public static final float size14 = toDp(14);
    public static final float size1 = toDp(1);

    public final float getSize50() {
        return size50;
    }

    public final float getSize2() {
        return size2;
    }

    public final float getSize14() {
        return size14;
    }

    public final float getSize12() {
        return size12;
    }

    public final float getSize64() {
        return size64;
    }

    public final float getSize1() {
        return size1;
    }

}
