/*
 * Callback told when a task handle changes or is added.
 */
package app.loading;

import app.request.TaskHandle;

public interface ItemCallback {
    void onTaskChanged(TaskHandle taskHandle, boolean isFirst);

    void onTaskAdded(TaskHandle taskHandle);
}
