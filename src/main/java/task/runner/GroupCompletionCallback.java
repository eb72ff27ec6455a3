/*
 * Reached through GroupTaskCallback on the result executor for one group task. Results pass to the
 * runner's deliverFailure, and completion removes the task from its group under the runner lock.
 * Once the group empties and the runner is not stopped, it advances to the next priority group.
 */
package task.runner;

public class GroupCompletionCallback extends GuardedCallback {
    public final GroupTaskCallback groupTask;

    public GroupCompletionCallback(GroupTaskCallback groupTask) {
        super();
        this.groupTask = groupTask;
    }

    @Override
    public void handleResult(boolean isSuccessful) {
        groupTask.taskRunner.deliverFailure(isSuccessful);
    }

    @Override
    public void handleComplete() {
        synchronized (groupTask.taskRunner.lock) {
            groupTask.group.remove(groupTask.task2);
            groupTask.taskRunner.logger.debug("  << " + groupTask.task2.getTag());
            if (!groupTask.taskRunner.isStoppedFlag() && groupTask.group.isEmpty()) {
                groupTask.taskRunner.logger.debug("GRP OK");
                groupTask.taskRunner.advance();
            }
        }
    }
}
