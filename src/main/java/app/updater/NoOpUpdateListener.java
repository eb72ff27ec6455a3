/*
 * UpdateListener that discards the bounds it is given. UpdaterBuilder uses it when no listener is
 * set.
 */
package app.updater;

import app.lifecycle3.CountBounds;

public class NoOpUpdateListener implements UpdateListener {

    @Override
    public void register(CountBounds observer) {
        // do nothing
    }
}
