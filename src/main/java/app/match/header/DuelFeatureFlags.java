/*
 * Duel feature switch: isEnabled has no condition and always returns true.
 */
package app.match.header;

public abstract class DuelFeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
