package match;

import z1.h_2;

/**
 * Size and duration constants.
 */
public final class MotionDimens {

    public static final MotionDimens INSTANCE = new MotionDimens();

    public static final float small;
    public static final float large;
    public static final float tiny;
    public static final long duration;

    static {
        // All four fields are assigned once here, in this order, when the class first loads, and
        // small uses the same h_2.k(60) as ToolbarDimens.height.
        small = h_2.k(60);

        large = h_2.k(95);

        tiny = h_2.k(3);

        // One second.
        kotlin.time.a_2.a_3 companion = kotlin.time.a_2.e;
        duration = kotlin.time.b_2.s(1, GE.b_2.SECONDS);
    }

    public final float getSmall() {
        return small;
    }

    public final float getLarge() {
        return large;
    }

    public final float getTiny() {
        return tiny;
    }

    public final long getDuration() {
        return duration;
    }
}
