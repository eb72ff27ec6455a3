package app.events2;

/**
 * The callback a header passes its events to, as HeaderBinding gives it; its callers use no members.
 */
public interface EventCallback {
}
