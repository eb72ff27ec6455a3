/*
 * Supplies Session instances; DefaultSessionFactory returns a new TaskRunner per call.
 */
package task.runner;

public interface SessionFactory {
    Session createSession();
}
