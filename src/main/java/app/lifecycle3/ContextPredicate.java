/*
 * Generic single-method test over an item of type T that returns a boolean.
 */
package app.lifecycle3;

public interface ContextPredicate<T> {
    boolean test(T item);
}
