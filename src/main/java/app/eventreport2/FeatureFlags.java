/*
 * Static flag check; isEnabled takes no input and always returns true.
 */
package app.eventreport2;

public abstract class FeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
