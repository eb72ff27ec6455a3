package app.config;

/**
 * Value that can be read with get and watched through Action subscribers.
 */
public interface ObservableValue<T> {
   /**
    * Subscribers are passed in the same way to unsubscribe, so keep the reference to remove it
    * later.
    */
   void subscribe(Action value);
   void unsubscribe(Action value);
   T get();
}
