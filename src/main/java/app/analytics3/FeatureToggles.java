/*
 * Reports a feature switch whose isEnabled check returns true unconditionally.
 */
package app.analytics3;

public abstract class FeatureToggles {

    public static boolean isEnabled() {
        return true;
    }
}
