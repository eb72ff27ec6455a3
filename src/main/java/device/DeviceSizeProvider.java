package device;

/**
 * The size class of the screen the app runs on; the main screen fills it in from the display
 * metrics when it is created.
 */
public abstract class DeviceSizeProvider extends app.lifecycle6.DeviceSizeProvider {

    /**
     * The size index of the screen (its width in dp as the main screen records it).
     */
    public abstract int getIndex();

    /**
     * The screen's width in dp, which the size index records.
     */
    @Override
    public int widthDp() {
        return getIndex();
    }
}
