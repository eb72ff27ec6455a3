/*
 * Declares a single-method executor that accepts Runnable tasks.
 */
package app.executor2;

public interface TaskExecutor {
    void execute(Runnable task);
}
