package state2;

/**
 * An event emitted on an {@link EventSource}; implementations carry the event's data.
 */
public interface EventModel {
}
