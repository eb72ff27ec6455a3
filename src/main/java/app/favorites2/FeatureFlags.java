/*
 * Exposes one static flag check whose isEnabled method returns true on every call.
 */
package app.favorites2;

public abstract class FeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
