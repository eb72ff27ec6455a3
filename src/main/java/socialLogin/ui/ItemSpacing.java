package socialLogin.ui;

import unit.DpConverter;

public final class ItemSpacing {
    public static final ItemSpacing INSTANCE = new ItemSpacing();

    public static final float spacing;

    static {
        // Converted once at class load; every caller gets the same value.
        spacing = DpConverter.toDp(4);
    }

    public final float getSpacing() {
        return spacing;
    }
}
