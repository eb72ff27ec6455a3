/*
 * isEnabled always returns true and reads no configuration.
 */
package app.fragment.injection;

public abstract class FeatureFlags {
    public static boolean isEnabled(){
        return true;
    }
}
