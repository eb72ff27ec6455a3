/*
 * Static check that returns true unconditionally; there is no way to turn it off.
 */
package login3;

public abstract
class AlwaysEnabled {

    public static
    boolean isEnabled() {

        return
        true;
    }
}
