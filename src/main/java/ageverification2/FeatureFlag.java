/*
 * Exposes a static switch whose isEnabled check returns true in every case.
 */
package ageverification2;

public abstract class FeatureFlag {

    public static boolean isEnabled() {
        return true;
    }
}
