/*
 * Supplies two task executors, one through getMainExecutor and one through getBackgroundExecutor.
 */
package app.executor2;

public interface AppExecutors {
    TaskExecutor getMainExecutor();

    TaskExecutor getBackgroundExecutor();
}
