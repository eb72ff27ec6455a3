/*
 * isFeatureEnabled always returns true and reads no state or input.
 */
package app.ui.video;

public abstract class FeatureFlags {
    public static boolean isFeatureEnabled() {
        return true;
    }
}
