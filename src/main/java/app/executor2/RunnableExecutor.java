/*
 * Extends TaskExecutor with plain posting and posting with an int priority.
 */
package app.executor2;

public interface RunnableExecutor extends TaskExecutor {
    void post(Runnable task);

    void postWithPriority(Runnable task, int priority);
}
