/*
 * Event model wrapping the EmptyState given at construction, which getSource returns unchanged.
 */
package state2;

public final class ResultState implements EventModel {

    public final EmptyState source;

    public ResultState(EmptyState emptyState) {
        this.source = emptyState;
    }

    public final EmptyState getSource() {
        return this.source;
    }
}
