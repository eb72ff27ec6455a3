/*
 * Receives the CountBounds passed to Updater.setBounds.
 */
package app.updater;

import app.lifecycle3.CountBounds;

public interface UpdateListener {
    void register(CountBounds observer);
}
