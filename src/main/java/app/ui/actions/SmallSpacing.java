package app.ui.actions;

import units.DpConverter;

public final class SmallSpacing {
    public static final SmallSpacing INSTANCE = new SmallSpacing();
    /**
     * Converted once at class initialization, so every caller shares the same pixel value.
     */
    public static final float value = DpConverter.dpToPx(20);

    public final float getValue() {
        return value;
    }
}
