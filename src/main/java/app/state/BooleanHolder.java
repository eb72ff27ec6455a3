/*
 * Wraps a boolean in an AtomicBoolean, so a write on one thread is seen by reads on other threads.
 */
package app.state;

import java.util.concurrent.atomic.AtomicBoolean;

public final class BooleanHolder {

    public final AtomicBoolean value;

    public BooleanHolder(final boolean initialValue) {
        super();
        this.value = new AtomicBoolean(initialValue);
    }

    public final boolean getValue() {
        return this.value.get();
    }

    public final void setValue(final boolean value) {
        this.value.set(value);
    }
}
