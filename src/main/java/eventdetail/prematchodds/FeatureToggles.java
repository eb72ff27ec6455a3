/*
 * isActive always returns true, with no state or input.
 */
package eventdetail.prematchodds;

public abstract class FeatureToggles {

    public static boolean isActive() {
        return true;
    }

}
