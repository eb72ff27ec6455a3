/*
 * Release flag check whose isEnabled returns true unconditionally.
 */
package app.injection;

public abstract class ReleaseFlags {
    public static boolean isEnabled() {
        return true;
    }
}
