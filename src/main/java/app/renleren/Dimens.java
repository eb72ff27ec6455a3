/*
 * Holds fixed Compose dimensions in dp. Each is converted once through DpKt.getDp when the class
 * loads and exposed through its own getter.
 */
package app.renleren;

import androidx.compose.ui.unit.DpKt;

public final class Dimens {
    public static final Dimens INSTANCE = new Dimens();
    /**
     * Because Dp is an inline value class over a float, each field stores the raw amount; dp12,
     * for example, holds 12.0f.
     */
    public static final float dp12 = DpKt.getDp(12);
    public static final float dp2 = DpKt.getDp(2);
    public static final float dp20 = DpKt.getDp(20);
    public static final float dp5 = DpKt.getDp(5);
    public static final float dp6 = DpKt.getDp(6);
    public static final float dp1 = DpKt.getDp(1);

    public final float getDp1() {
        return dp1;
    }

    public final float getDp12() {
        return dp12;
    }

    public final float getDp2() {
        return dp2;
    }

    public final float getDp20() {
        return dp20;
    }

    public final float getDp5() {
        return dp5;
    }

    public final float getDp6() {
        return dp6;
    }
}
