/*
 * Callback interface accepting two untyped objects in one call.
 */
package app.navigation2;

public interface PairConsumer {
    void accept(Object first, Object second);
}
