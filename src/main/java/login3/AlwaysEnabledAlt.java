/*
 * Returns true unconditionally, like AlwaysEnabled, from a separate class.
 */
package login3;

public abstract
class AlwaysEnabledAlt {

    public static
    boolean isEnabled() {

        return
        true;
    }
}
