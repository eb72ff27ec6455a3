/*
 * Declares a supplier that produces one String on demand.
 */
package app.http;

public interface StringSupplier {
    String get();
}
