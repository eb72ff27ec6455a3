/*
 * Reports one feature switch whose isEnabled always returns true.
 */
package app.config3;

public abstract class FeatureSwitch {

    public static boolean isEnabled() {
        return true;
    }

}
