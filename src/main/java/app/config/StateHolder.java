package app.config;

/**
 * Observable value that can also be written through set.
 */
public interface StateHolder extends ObservableValue {
   Object getValue();
   void set(Object value);
}
