package app.model.pairs;

/**
 * Marks a pair value ([StringPair]); it declares no members.
 */
public interface PairMarker {
}
