/*
 * Event model with no fields; ContentState and ErrorState each hold one as their source.
 */
package state2;

public final class LoadingState implements EventModel {
}
