/*
 * Exposes a static switch whose isEnabled check returns true in every case.
 */
package app.fragment2;

public abstract class ReleaseFlag {

    public static boolean isEnabled() {
        return true;
    }
}
