package sync.tasks;

import app.config.AppConfig;

import app.sociallogin.CloudBackupManager;

import inject.ResultHelper;
import inject.ResultAdapter;

import app.log.LogHub;

import java.util.List;

public abstract class ListResultAdapterWithExtra implements ResultAdapter {

    /**
     * Same as createTasks, but also passes the cloud backup manager on to the factory.
     */
    public static List createTasksWithBackup(SyncTaskFactory factory, AppConfig appConfig, LogHub loggingHub, CloudBackupManager cloudBackupManager) {
        return (List) ResultHelper.unwrap(factory.createSyncTasksWithBackup(appConfig, loggingHub, cloudBackupManager));
    }
}
