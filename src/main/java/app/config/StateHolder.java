/*
 * An ObservableValue that can also be read through getValue and written through set.
 */
package app.config;

public interface StateHolder<T> extends ObservableValue<T> {
   T getValue();
   void set(T value);
}
