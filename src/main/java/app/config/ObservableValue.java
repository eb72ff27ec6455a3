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

   /**
    * The name the app's config readers subscribe by.
    */
   default void addListener(Action value) {
      subscribe(value);
   }

   T get();
}
