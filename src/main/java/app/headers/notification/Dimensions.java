/*
 * Provides two fixed sizes that DpConverter converts from 16 and 6 once, when the class loads;
 * they can be read statically or through the INSTANCE getters.
 */
package app.headers.notification;

import units.DpConverter;

public final class Dimensions {

    public final float getDefaultSize() {
        return DEFAULT_SIZE;
    }

    public final float getSmallSize() {
        return SMALL_SIZE;
    }

    public static final Dimensions INSTANCE = new Dimensions();

    static {
        DEFAULT_SIZE = DpConverter.toDp(16);
        SMALL_SIZE = DpConverter.toDp(6);
    }

    public static final float DEFAULT_SIZE;
    public static final float SMALL_SIZE;
}
