/*
 * Feature check whose isEnabled returns true unconditionally.
 */
package app.event2;

public abstract class FeatureToggles {
    public static boolean isEnabled() {
        return true;
    }
}
