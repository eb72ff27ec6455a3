package features;

/**
 * On/off switch of a feature that the app turns on once start-up has reached the point where the
 * feature may run (App.enableUpdates). Off until then.
 */
public class FeatureSwitch {
    /**
     * Volatile, as the switch is set on the main thread and read from others.
     */
    private volatile boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
