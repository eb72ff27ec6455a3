/*
 * Event model with no fields; instances differ only by identity.
 */
package state2;

public final class EmptyState implements EventModel {
}
