/*
 * Empty marker interface, implemented by ProviderHolder, with no methods to implement.
 */
package app.cricket.result;

public interface ProviderMarker {
}
