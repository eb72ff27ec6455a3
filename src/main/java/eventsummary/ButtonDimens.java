/*
 * Holds two button padding sizes, 40 dp and 0 dp. DpConverter converts them once in the static
 * initializer, and singleton getters return them.
 */
package eventsummary;

import units.DpConverter;

public final class ButtonDimens {
    public static final float paddingLarge;
    public static final float paddingNone;
    public static final ButtonDimens INSTANCE = new ButtonDimens();

    static {
        paddingLarge = DpConverter.toDp(40);
        paddingNone = DpConverter.toDp(0);
    }

    public final float getPaddingLarge() {
        return paddingLarge;
    }

    public final float getPaddingNone() {
        return paddingNone;
    }
}
