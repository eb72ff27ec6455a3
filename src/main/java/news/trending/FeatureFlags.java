/*
 * isEnabled has no condition and always returns true.
 */
package news.trending;

public abstract class FeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
