/*
 * Single accessor that returns the RequestFactory used to create requests.
 */
package app.request;

public interface RequestFactoryProvider {
    RequestFactory getFactory();
}
