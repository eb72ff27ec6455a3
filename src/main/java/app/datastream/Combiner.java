/*
 * Merges a source Timestamped value into a target, producing one result.
 */
package app.datastream;

public interface Combiner {

    Timestamped combine(Timestamped source, Timestamped target);
}
