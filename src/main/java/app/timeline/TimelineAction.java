package app.timeline;

/**
 * Action applied to a {@link TimelineState}.
 */
public interface TimelineAction {

    /**
     * Process the state.
     *
     * @param state the state
     */
    void process(TimelineState state);


    /**
     * Does nothing.
     *
     * @param state the state
     */
    static void noOp(TimelineState state) {
    }

    /**
     * No operation.
     */
    TimelineAction NO_OP = TimelineAction::noOp;

}
