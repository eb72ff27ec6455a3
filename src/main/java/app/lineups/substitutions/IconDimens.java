/*
 * Icon sizes from toDp(36) and toDp(42), computed once when the class initializes and read through
 * getters on the shared instance.
 */
package app.lineups.substitutions;

import static units.DpConverter.toDp;

/**
 * Shared icon sizes.
 */
public final class IconDimens {

    public static final IconDimens INSTANCE = new IconDimens();

    public static final float size36 = toDp(36);
    public static final float size42 = toDp(42);

    public final float getSize42() {
        return size42;
    }

    public final float getSize36() {
        return size36;
    }
}
