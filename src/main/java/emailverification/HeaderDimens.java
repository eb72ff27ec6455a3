/*
 * Three header heights, computed once at class load by DpConverter.toDp from 144, 64 and 32. They
 * are exposed both as static fields and through getters on the shared INSTANCE, and both routes
 * return the same values.
 */
package emailverification;

import units.DpConverter;

public final class HeaderDimens {
    public static final HeaderDimens INSTANCE = new HeaderDimens();
    public static final float largeHeight = DpConverter.toDp(144);
    public static final float mediumHeight = DpConverter.toDp(64);
    public static final float smallHeight = DpConverter.toDp(32);

    public final float getLargeHeight() {
        return largeHeight;
    }

    public final float getMediumHeight() {
        return mediumHeight;
    }

    public final float getSmallHeight() {
        return smallHeight;
    }
}
