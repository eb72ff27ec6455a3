/*
 * Two-part callback: a success flag per result, and a separate completion signal.
 */
package task.runner;

public interface ResultCallback {

    void onResult(boolean success);

    void onComplete();

}
