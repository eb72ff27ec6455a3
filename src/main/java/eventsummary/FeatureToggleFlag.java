/*
 * Feature check that is never off: isEnabled returns true unconditionally.
 */
package eventsummary;

public abstract class FeatureToggleFlag {
    public static boolean isEnabled() {
        return true;
    }
}
