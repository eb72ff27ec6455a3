/*
 * Gets from SyncTaskFactory the sync task list built with a CloudBackupManager, then passes it
 * through Dagger's null check so a null result throws instead of being provided.
 */
package sync.tasks;

import app.config.AppConfig;

import app.sociallogin.CloudBackupManager;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import app.log.LogHub;

import java.util.List;

public abstract class ListResultAdapterWithExtra implements Factory {

    public static List createTasksWithBackup(SyncTaskFactory factory, AppConfig appConfig, LogHub loggingHub, CloudBackupManager cloudBackupManager) {
        return (List) Preconditions.checkNotNullFromProvides(factory.createSyncTasksWithBackup(appConfig, loggingHub, cloudBackupManager));
    }
}
