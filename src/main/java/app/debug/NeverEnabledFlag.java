/*
 * Flag implementation that always reports disabled, whatever else is configured.
 */
package app.debug;

import app.flags.Flag;

public final class NeverEnabledFlag implements Flag {

    @Override
    public boolean isEnabled() {
        return false;
    }
}
