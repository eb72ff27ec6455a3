/*
 * A singleton holding list sizes from DpConverter.toDp and a one-second Kotlin Duration for list
 * timing.
 */
package ui.components.match;

import units.DpConverter;

import kotlin.time.DurationUnit;

import kotlin.time.Duration;
import kotlin.time.DurationKt;

public final class ListDimens {
    public static final ListDimens INSTANCE = new ListDimens();

    public static final float LIST_ITEM_HEIGHT = DpConverter.toDp(95);

    public static final float LIST_HEIGHT = DpConverter.toDp(60);

    /**
     * It is assigned in the static block, after the other fields, and holds the internal long form
     * of the Duration, not a count of milliseconds.
     */
    public static final long LIST_DURATION;

    public static final float LIST_SPACING = DpConverter.toDp(3);

    static {
        // Reads the companion first so its class is initialised before the conversion
        Duration.Companion companion = Duration.Companion;
        LIST_DURATION = DurationKt.toDuration(1, DurationUnit.SECONDS);
    }

    public final float getListItemHeight() {
        return LIST_ITEM_HEIGHT;
    }

    public final float getListHeight() {
        return LIST_HEIGHT;
    }

    public final long getDuration() {
        return LIST_DURATION;
    }

    public final float getSpacing() {
        return LIST_SPACING;
    }
}
