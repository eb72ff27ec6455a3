/*
 * Converts a fixed set of sizes through DpConverter once, when the class is initialized, and
 * exposes each one both as a static constant and through a getter on the singleton INSTANCE. Each
 * constant's name carries the number passed to the converter, so size20 holds
 * DpConverter.toDp(20).
 */
package ui.components.matchrow;

import units.DpConverter;

/**
 * this class holds layout dimensions
 */
public final class LayoutDimens {

    private LayoutDimens() { }

    public static final LayoutDimens INSTANCE = new LayoutDimens();

    /**
     * The values reflect the converter's state at class initialization and are never recomputed
     * afterwards.
     */
    public final static float size60 = DpConverter.toDp(60);
    public final static float size20 = DpConverter.toDp(20);
    public final static float size8 = DpConverter.toDp(8);
    public final static float size12 = DpConverter.toDp(12);
    public final static float size32 = DpConverter.toDp(32);
    public final static float size39 = DpConverter.toDp(39);
    public final static float size85 = DpConverter.toDp(85);
    public final static float size2 = DpConverter.toDp(2);

    public final float getSize2() {
        return size2;
    }

    public final float getSize20() {
        return size20;
    }

    public final float getSize85() {
        return size85;
    }

    public final float getSize12() {
        return size12;
    }

    public final float getSize39() {
        return size39;
    }

    public final float getSize60() {
        return size60;
    }

    public final float getSize8() {
        return size8;
    }

    public final float getSize32() {
        return size32;
    }


}
