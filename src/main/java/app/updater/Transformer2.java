/*
 * Maps one value to another. TransformingReceiver applies it to loaded data.
 */
package app.updater;

public interface Transformer2 {
    Object transform(Object value);
}
