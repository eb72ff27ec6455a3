package app.store;

import android.os.Bundle;

/**
 * The saved state of a fragment's presenter, kept in one Bundle that goes into the fragment's
 * saved instance state.
 */
public class StateStore {
    private final Bundle state = new Bundle();

    public Bundle getState() {
        return state;
    }
}
