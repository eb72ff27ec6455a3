/*
 * Reports a feature flag that is always on.
 */
package app.ui;

public abstract class FeatureToggles {
    public static boolean isEnabled() {
        return true;
    }
}
