/*
 * Event model wrapping the RetryState given at construction, which getSource returns.
 */
package state2;

public final class ReadyState implements EventModel {

    public final RetryState source;

    public ReadyState(RetryState retryState) {
        this.source = retryState;
    }

    public final RetryState getSource() {
        return this.source;
    }
}
