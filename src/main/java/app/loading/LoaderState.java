/*
 * Lifecycle states for a loader, with per-state tables of which states may lead into each state
 * and which it may lead to. The tables are filled in the static block because an enum constant
 * cannot refer to constants declared after it in its constructor. checkTransition accepts a move
 * only when the source's allowedTo lists the target and the target's allowedFrom lists the source.
 */
package app.loading;

public enum LoaderState {

    NEW, STARTED, PAUSED, RESUMED, STOPPED;

    public LoaderState[] allowedFrom;
    public LoaderState[] allowedTo;

    static {
        // A null entry marks no predecessor; STOPPED.allowedTo holds only null, so any transition
        // out of STOPPED throws.
        NEW.allowedFrom = new LoaderState[] { null };
        LoaderState[] newAllowedTo = new LoaderState[2];
        newAllowedTo[0] = STARTED;
        newAllowedTo[1] = STOPPED;
        NEW.allowedTo = newAllowedTo;
        STARTED.allowedFrom = new LoaderState[] { NEW, PAUSED };
        newAllowedTo = new LoaderState[2];
        newAllowedTo[0] = PAUSED;
        newAllowedTo[1] = STOPPED;
        STARTED.allowedTo = newAllowedTo;
        PAUSED.allowedFrom = new LoaderState[] { STARTED };
        newAllowedTo = new LoaderState[2];
        newAllowedTo[0] = STOPPED;
        newAllowedTo[1] = RESUMED;
        PAUSED.allowedTo = newAllowedTo;
        RESUMED.allowedFrom = new LoaderState[] { PAUSED };
        STOPPED.allowedFrom = new LoaderState[] { STARTED, PAUSED, NEW };
        STOPPED.allowedTo = new LoaderState[] { null };
    }

    /**
     * Returns a new array on each call, so callers may modify it.
     */
    public static LoaderState[] all() {
        return new LoaderState[] { NEW, STARTED, PAUSED, RESUMED, STOPPED };
    }

    public static String invalidTransitionMessage(LoaderState from, LoaderState to) {
        return "Invalid state transition " + from + " -> " + to;
    }

    /**
     * Example: NEW to STARTED passes, since NEW.allowedTo lists STARTED and STARTED.allowedFrom
     * lists NEW; PAUSED to RESUMED passes the same way.
     */
    public static void checkTransition(LoaderState from, LoaderState to) {
        boolean allowed = false;
        if (from.allowedTo != null) {
            for (LoaderState fromState : from.allowedTo) {
                if (fromState == to) {
                    allowed = true;
                }
            }
            if (!allowed) {
                throw new IllegalStateException(invalidTransitionMessage(from, to));
            }
        }
        // Reaching the final throw means the target's allowedFrom table did not list the source.
        if (to.allowedFrom != null) {
            for (LoaderState fromState : to.allowedFrom) {
                if (fromState == from) {
                    return;
                }
            }
        }
        throw new IllegalStateException(invalidTransitionMessage(from, to));
    }
}
