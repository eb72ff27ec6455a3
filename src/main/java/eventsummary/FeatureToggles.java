/*
 * Unconditional toggle; isEnabled takes no input and always answers true.
 */
package eventsummary;

public abstract class FeatureToggles {
    public static boolean isEnabled() {
        return true;
    }
}
