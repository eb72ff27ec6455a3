package sync.tasks;

import app.config.AppConfig;

import inject.ResultHelper;
import inject.ResultAdapter;

import app.log.LogHub;

import java.util.List;

public abstract class ListResultAdapter implements ResultAdapter {

    /**
     * Unwraps the factory's sync task result and returns it as a raw, unchecked List.
     */
    public static List createTasks(SyncTaskFactory factory, AppConfig appConfig, LogHub loggingHub) {
        return (List) ResultHelper.unwrap(factory.createSyncTasks(appConfig, loggingHub));
    }
}
