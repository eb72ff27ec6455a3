/*
 * isEnabled returns true unconditionally, so this flag is always on.
 */
package app.help;

public abstract class FeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
