/*
 * Reports a feature as enabled: isEnabled takes no argument and always returns true.
 */
package app.config2;

public abstract class FeatureFlags {

    public static boolean isEnabled() {
        return true;
    }
    
}
