package app.datastream;

/**
 * Anything that carries a long timestamp.
 */
public interface Timestamped {

    long getTimestamp();
}
