/*
 * Node in a parent-child loader tree: tracks active loads per TaskHandle, delivers results,
 * errors, restarts and refreshes to listeners, and forwards its state to children through
 * dispatchTo.
 */
package app.loading;

import app.request.TaskHandle;

public interface LoadTask extends ManagedTask {

    void addChild(LoadTask child);

    boolean hasActiveLoads();

    boolean deliverResult(Object data);

    void startLoad(TaskHandle handle, boolean asForeground);

    void finishLoad(TaskHandle handle);

    boolean restart2();

    void setParent(LoadTask parent);

    void removeChild(LoadTask child);

    LoadTask getParent();

    DataCallbacks getHost();

    boolean refresh();

    boolean notifyNetworkError(boolean asForeground);

    void dispatchTo(ManagedTask updater);

}
