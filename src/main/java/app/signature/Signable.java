/*
 * Produces a string sign for a value of type T.
 */
package app.signature;

public interface Signable<T> {

    String getSign(T forType);

}
