/*
 * Gets the sync task list from SyncTaskFactory and passes it through Dagger's null check, which
 * rejects a null result.
 */
package sync.tasks;

import app.config.AppConfig;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import app.log.LogHub;

import java.util.List;

public abstract class ListResultAdapter implements Factory {

    public static List createTasks(SyncTaskFactory factory, AppConfig appConfig, LogHub loggingHub) {
        return (List) Preconditions.checkNotNullFromProvides(factory.createSyncTasks(appConfig, loggingHub));
    }
}
