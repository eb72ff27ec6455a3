/*
 * Callback bound to one task of a priority group. It moves each result and completion onto the
 * result executor and then hands it to a GroupCompletionCallback. Cancelling it also cancels that
 * delegate, so a hop already queued when the run stops is dropped by the delegate's own check.
 */
package task.runner;

import java.util.List;

public class GroupTaskCallback extends GuardedCallback {
    public final Task2 task2;
    public final List group;
    public final TaskRunner taskRunner;
    public GuardedCallback delegate;

    public GroupTaskCallback(TaskRunner taskRunner, List group, Task2 task2) {
        super();
        delegate = new GroupCompletionCallback(this);
        this.taskRunner = taskRunner;
        this.group = group;
        this.task2 = task2;
    }

    @Override
    public void handleResult(final boolean isSuccessful) {
        taskRunner.executors.resultExecutor().execute(() -> forwardResult(isSuccessful));
    }

    @Override
    public void onCancel() {
        super.onCancel();
        delegate.cancel();
    }

    @Override
    public void handleComplete() {
        taskRunner.executors.resultExecutor().execute(this::forwardComplete);
    }

    public final void forwardResult(boolean isSuccessful) {
        delegate.onResult(isSuccessful);
    }

    public final void forwardComplete() {
        delegate.onComplete();
    }
}
