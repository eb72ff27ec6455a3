package to;

import java.util.concurrent.Executor;

/**
 * Where a task session runs its tasks and where it hands their results back.
 */
public interface AppExecutors {
    Executor taskExecutor();

    Executor resultExecutor();
}
