/*
 * isEnabled returns true unconditionally, so this flag is always on.
 */
package agreements;

public abstract class DialogFlags {
    public static boolean isEnabled() {
        return true;
    }
}
