package app.menu.ui;

/**
 * Key object passed to the pointer input modifier.
 */
public final class PointerDefaults {

    /**
     * Has no state, and its single instance serves only as the key in PointerModifiers.
     */
    public static final PointerDefaults INSTANCE = new PointerDefaults();
}
