/*
 * Availability check whose isAvailable returns true in every case.
 */
package feature.flags2;

@SuppressWarnings("SameReturnValue")
public abstract class FeatureFlags {

    public static boolean isAvailable() {
        return true;
    }

}
