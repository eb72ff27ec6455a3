/*
 * Declares a factory that returns a ClientContext for a new session.
 */
package app.protocol;

public interface ContextProvider {

    ClientContext createSession();

}
