/*
 * Builds a fresh TaskRunner on each createSession call from the executors and logger given at
 * construction. Sessions therefore share only these two objects and keep separate run state.
 */
package task.runner;

import to.AppExecutors;
import to.Logger2;

public class DefaultSessionFactory implements SessionFactory {
    public final Logger2 logger;
    public final AppExecutors executors;

    public DefaultSessionFactory(AppExecutors appExecutors, Logger2 logger) {
        this.executors = appExecutors;
        this.logger = logger;
    }

    @Override
    public Session createSession() {
        return new TaskRunner(getExecutors(), getLogger());
    }

    public AppExecutors getExecutors() {
        return executors;
    }

    public Logger2 getLogger() {
        return logger;
    }
}
