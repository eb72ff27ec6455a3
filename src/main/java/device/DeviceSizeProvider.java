package device;

/**
 * The size class of the screen the app runs on; the main screen fills it in from the display
 * metrics when it is created.
 */
public abstract class DeviceSizeProvider {

    /**
     * The size index of the screen (its width in dp as the main screen records it).
     */
    public abstract int getIndex();
}
