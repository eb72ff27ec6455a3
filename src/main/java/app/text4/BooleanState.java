/*
 * Wraps one fixed boolean as a Compose State; getValue boxes it each time it is called.
 */
package app.text4;

import androidx.compose.runtime.State;

public final class BooleanState implements State {
    public final boolean value;

    public BooleanState(boolean value) {
        this.value = value;
    }

    @Override
    public Boolean getValue() {
        return Boolean.valueOf(value);
    }
}
