/*
 * Event model with no fields, held by ReadyState as its source.
 */
package state2;

public final class RetryState implements EventModel {
}
