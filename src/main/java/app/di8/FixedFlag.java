/*
 * Implements FlagSource with a value fixed at construction, which isEnabled returns unchanged.
 */
package app.di8;

public class FixedFlag implements FlagSource {

    public final boolean enabled;

    public FixedFlag(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

}
