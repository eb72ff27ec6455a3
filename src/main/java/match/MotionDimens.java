package match;

import androidx.compose.ui.unit.DpKt;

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
        // small uses the same DpKt.getDp(60) as ToolbarDimens.height.
        small = DpKt.getDp(60);

        large = DpKt.getDp(95);

        tiny = DpKt.getDp(3);

        // One second.
        kotlin.time.Duration.Companion companion = kotlin.time.Duration.Companion;
        duration = kotlin.time.DurationKt.toDuration(1, kotlin.time.DurationUnit.SECONDS);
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
