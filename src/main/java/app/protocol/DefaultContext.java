/*
 * Passes each result on to an optional delegate handler and drops it when none is set; it also
 * serves as a session's ClientContext.
 */
package app.protocol;

public final class DefaultContext implements ResultHandler, ClientContext {

    public ResultHandler delegate;

    public DefaultContext() {
        this(null);
    }

    public DefaultContext(ResultHandler delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onResult(String name, Object object) {
        if (delegate != null)
            delegate.onResult(name, object);
    }

}
