package app.eventlist5;

/**
 * Default visibility implementation that performs no work.
 */
public final class NoOpItemVisibilityListener implements ItemVisibilityListener {

    /**
     * Both methods are empty, for rows with no show or hide behaviour.
     */
    @Override
    public void onShow() {
    }

    @Override
    public void onHide() {
    }
}
