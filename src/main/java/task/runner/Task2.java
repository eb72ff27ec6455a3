/*
 * Work unit with a priority, a tag, a bindable result callback and a stop hook.
 */
package task.runner;

public interface Task2 {

    int getPriority();

    void bindCallback(ResultCallback callback);

    String getTag();

    void onStop();
}
