/*
 * Feature switch whose isEnabled always returns true.
 */
package menu2;

public abstract class FeedFlags {
    public static boolean isEnabled() {
        return true;
    }
}
