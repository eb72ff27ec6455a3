/*
 * Two ObservableValue entries, each read with get() or watched by subscribing.
 */
package app.config;

public interface ConfigPair {
   ObservableValue getFirst();
   ObservableValue getSecond();
}
