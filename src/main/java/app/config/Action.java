/*
 * No-argument callback, the listener type that ObservableValue's subscribe and unsubscribe take.
 */
package app.config;

public interface Action {
   void execute();
}
