/*
 * Sink that receives each built model object, typed only as Object.
 */
package priralio;

public interface ItemConsumer {
    void accept(Object item);
}
