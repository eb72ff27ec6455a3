/*
 * Reports a single flag; isEnabled returns true on every call.
 */
package app.social;

public abstract class FeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
