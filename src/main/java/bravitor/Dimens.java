/*
 * Shared dimension sizes in dp, fixed in the static initializer and read through a singleton: none
 * is 0dp, medium 28dp and large 40dp.
 */
package bravitor;

import androidx.compose.ui.unit.DpKt;

public final class Dimens {

    public static final float large;
    public static final float medium;
    public static final float none;

    public static final Dimens INSTANCE;

    static {
        // INSTANCE carries no state of its own; every getter returns a static field.
        Dimens instance = new Dimens();
        INSTANCE = instance;
        none = DpKt.getDp(0);
        large = DpKt.getDp(40);
        medium = DpKt.getDp(28);
    }

    public final float getNone() {
        return none;
    }

    public final float getLarge() {
        return large;
    }

    public final float getMedium() {
        return medium;
    }
}
