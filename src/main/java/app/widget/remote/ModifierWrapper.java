/*
 * Wraps a Delegate as a Modifier.Element; the public field and getDelegate both expose the same
 * reference.
 */
package app.widget.remote;

import app.widget.core.Modifier;
import app.widget.delegate.Delegate;

public final class ModifierWrapper implements Modifier.Element {
    public final Delegate delegate;

    public ModifierWrapper(Delegate delegate) {
        this.delegate = delegate;
    }

    public final Delegate getDelegate() {
        return this.delegate;
    }
}
