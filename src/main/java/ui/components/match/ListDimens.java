package ui.components.match;

import units.DpConverter;

import timing.TimeUnitKind;

import kotlin.time.a_2;
import kotlin.time.b_2;

/**
 * Holds list sizes in dp and a one-second duration as shared constants.
 */
public final class ListDimens {
    public static final ListDimens INSTANCE = new ListDimens();

    public static final float LIST_ITEM_HEIGHT = DpConverter.toDp(95);

    public static final float LIST_HEIGHT = DpConverter.toDp(60);

    public static final long LIST_DURATION;

    public static final float LIST_SPACING = DpConverter.toDp(3);

    static {
        // Reads the companion first so its class is initialised before the conversion
        a_2.a_3 companion = a_2.e;
        LIST_DURATION = b_2.s(1, TimeUnitKind.SECONDS);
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
