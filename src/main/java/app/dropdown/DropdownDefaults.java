package app.dropdown;

/**
 * Holds the fixed dropdown width of 248 units.
 */
public final class DropdownDefaults {
    public static final DropdownDefaults INSTANCE = new DropdownDefaults();

    public static final float DROPDOWN_WIDTH = units.DpConverter.toDp(248);

    public final float getDropdownWidth() { return DROPDOWN_WIDTH; }

    /**
     * Text areas show how many characters are typed against their limit.
     */
    public static final boolean charactersCountVisible = true;
}
