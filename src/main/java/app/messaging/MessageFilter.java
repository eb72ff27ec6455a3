package app.messaging;

/**
 * Picks the entries that decide whether a part of a feed is passed on: an accepted key whose value
 * is rejected starts a part that a {@link FilteredTransport} drops.
 */
public interface MessageFilter {

    boolean accepts(String key);

    boolean rejects(String value);
}
