/*
 * Reports an experiment switch whose isEnabled check returns true unconditionally.
 */
package app.widget2;

public abstract class ExperimentFlags {

    public static boolean isEnabled() {
        return true;
    }
}
