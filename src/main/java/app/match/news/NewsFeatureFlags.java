/*
 * Reports the news feature as on; isEnabled always returns true.
 */
package app.match.news;

public abstract class NewsFeatureFlags {

    public static boolean isEnabled() {
        return true;
    }
}
