/*
 * Exposes one static check, enabled, which always returns true.
 */
package matchreport;

public abstract class FeatureFlags {
    public static boolean enabled() {
        return true;
    }
}
