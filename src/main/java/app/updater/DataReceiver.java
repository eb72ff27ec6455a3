/*
 * LoadListener that also accepts holders directly and exposes its stored data.
 */
package app.updater;

import app.loading.LoadListener;

public interface DataReceiver extends LoadListener {
    void receive(Object holder);
    Object getData();
}
