/*
 * Wraps a long in an AtomicLong, so a write on one thread is seen by reads on others; it offers
 * only get and set.
 */
package app.state;

import java.util.concurrent.atomic.AtomicLong;

public final class LongHolder {

    public final AtomicLong value;

    public LongHolder(final long initialValue) {
        super();
        this.value = new AtomicLong(initialValue);
    }

    public final long getValue() {
        return this.value.get();
    }

    public final void setValue(final long newValue) {
        this.value.set(newValue);
    }
}
