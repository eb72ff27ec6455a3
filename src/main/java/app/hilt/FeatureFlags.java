/*
 * Offers one static switch whose isEnabled check returns true on every call.
 */
package app.hilt;

public abstract class FeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
