/*
 * Supplies a String on demand through one no-argument get method.
 */
package app.network;

public interface StringSupplier {

    String get();

}
