/*
 * Starts tasks with a callback, reports running and stopped state, and stops.
 */
package task.runner;

public interface Session {

    void start(ResultCallback callback, Task2... task2);

    boolean isRunning();

    boolean isStoppedFlag();

    void stop();
}
