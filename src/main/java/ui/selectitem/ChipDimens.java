/*
 * Holds the chip's start padding of 20 dp and end padding of 1 dp as static constants, fixed at
 * class load and read through the singleton's getters.
 */
package ui.selectitem;

import androidx.compose.ui.unit.DpKt;

/**
 * Chip padding dimensions.
 */
public final class ChipDimens {

    public static final ChipDimens INSTANCE = new ChipDimens();

    public static final float paddingStart = DpKt.getDp(20);
    public static final float paddingEnd = DpKt.getDp(1);

    public final float getPaddingStart() {
        return paddingStart;
    }

    public final float getPaddingEnd() {
        return paddingEnd;
    }
}
