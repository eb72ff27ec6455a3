/*
 * Event model wrapping the LoadingState given at construction, which getSource returns unchanged.
 */
package state2;

public final class ErrorState implements EventModel {

    public final LoadingState source;

    public ErrorState(LoadingState loadingState) {
        this.source = loadingState;
    }

    public final LoadingState getSource() {
        return this.source;
    }
}
