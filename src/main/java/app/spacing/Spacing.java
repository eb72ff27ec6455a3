/*
 * Shared spacing sizes in dp, set once in the static initializer and read through a singleton's
 * getters.
 */
package app.spacing;

import androidx.compose.ui.unit.DpKt;

public final class Spacing {

    public static final float compact;
    public static final float small;
    public static final float medium;
    public static final float extraLarge;

    public static final Spacing INSTANCE;

    static {
        Spacing instance = new Spacing();
        INSTANCE = instance;
        // The values are extraLarge 32dp, medium 16dp, and both compact and small 8dp.
        extraLarge = DpKt.getDp(32);
        compact = DpKt.getDp(8);
        small = DpKt.getDp(8);
        medium = DpKt.getDp(16);
    }

    /**
     * The getters read static fields, so INSTANCE carries no state of its own.
     */
    public final float getExtraLarge() {
        return extraLarge;
    }

    public final float getSmall() {
        return small;
    }

    public final float getMedium() {
        return medium;
    }

    public final float getCompact() {
        return compact;
    }
}
