/*
 * Gives each new session a DefaultContext that forwards results to the configuration's state
 * listener.
 */
package app.protocol;

public final class DefaultSessionFactory implements ContextProvider {
    public final ConnectionConfig config;

    public DefaultSessionFactory(final ConnectionConfig config) {
        this.config = config;
    }

    @Override
    public final ClientContext createSession() {
        return new DefaultContext(this.config.getStateListener());
    }
}
