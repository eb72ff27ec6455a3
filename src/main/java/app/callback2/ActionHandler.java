/*
 * Declares a single callback that receives a TabEvent result.
 */
package app.callback2;

import app.tabs5.TabEvent;

public interface ActionHandler {
    void onResult(TabEvent res);
}
