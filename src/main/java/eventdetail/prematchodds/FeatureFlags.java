/*
 * isEnabled always returns true, because ENABLED is a constant.
 */
package eventdetail.prematchodds;

public abstract class FeatureFlags {

    private static final boolean ENABLED = true;

    public static boolean isEnabled() {
        return ENABLED;
    }
}
