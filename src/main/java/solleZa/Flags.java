/*
 * Feature switch whose isEnabled always returns true, with no state.
 */
package solleZa;

public abstract class Flags {

    public static boolean isEnabled() {
        return true;
    }
}
