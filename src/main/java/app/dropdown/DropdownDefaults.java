package app.dropdown;

/**
 * Holds the fixed dropdown width of 248 units.
 */
public final class DropdownDefaults {
    public static final DropdownDefaults INSTANCE = new DropdownDefaults();

    public static final float DROPDOWN_WIDTH = z1.h_2.k(248);

    public final float getDropdownWidth() { return DROPDOWN_WIDTH; }
}
