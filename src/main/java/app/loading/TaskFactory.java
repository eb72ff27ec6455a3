/*
 * Static factory that returns a new StatefulUpdater for the given host as a LoadTask.
 */
package app.loading;

public abstract class TaskFactory {
    public static LoadTask create(DataCallbacks host) {
        return new StatefulUpdater(host);
    }
}
