/*
 * isAvailable always returns true; no state or condition affects it.
 */
package drawseries;

public abstract class AvailabilityToggles {
    public static boolean isAvailable() {
        return true;
    }
}
