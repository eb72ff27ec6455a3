/*
 * Feature switch whose isEnabled always returns true.
 */
package selvanor.header;

public abstract class FeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
