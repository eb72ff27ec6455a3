package app.updater;

import app.loading.ManagedTask;

/**
 * {@link StartCondition} implementation executing when {@link ManagedTask} tryStart method
 */
public final class PlayerStartCondition implements StartCondition {

    /**
     * Calls tryStart, which has the side effect of starting the task when it can.
     */
    @Override
    public boolean canStart(ManagedTask task) {
        return task.tryStart();
    }

}
