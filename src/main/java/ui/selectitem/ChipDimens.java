package ui.selectitem;

import z1.h_2;

/**
 * Chip padding dimensions.
 */
public final class ChipDimens {

    public static final ChipDimens INSTANCE = new ChipDimens();

    /**
     * These fields are public and static, so the getters and direct field reads return the same
     * value.
     */
    public static final float paddingStart = h_2.k(20);
    public static final float paddingEnd = h_2.k(1);

    public final float getPaddingStart() {
        return paddingStart;
    }

    public final float getPaddingEnd() {
        return paddingEnd;
    }
}
