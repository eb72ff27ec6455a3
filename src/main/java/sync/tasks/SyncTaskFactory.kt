/*
 * Assembles the login providers built from an AppConfig's login settings as a list of
 * LoginClientFactory. One method returns Facebook, Google and OneTap providers. The other returns
 * Facebook and Google, and adds OneTap only when the backup manager reports that Google login is
 * used.
 */
package sync.tasks

import app.auth.facebook.FacebookLoginProvider
import app.config.AppConfig
import app.log.LogHub
import login.LoginClientFactory
import app.login.impl.GoogleLoginProvider
import app.login.impl.OneTapLoginProvider
import app.sociallogin.CloudBackupManager

class SyncTaskFactory {

    /** Create sync tasks for given [AppConfig]. */
    fun createSyncTasks(
        config: AppConfig,
        logger: LogHub
    ): List<LoginClientFactory> = listOf(
        FacebookLoginProvider(
            facebookClientId = config.loginConfig.facebookClientId,
        ),
        GoogleLoginProvider(
            googleServerClientId = config.loginConfig.serverClientId,
            logger = logger
        ),
        OneTapLoginProvider(
            providerClientId = config.loginConfig.serverClientId,
            logger = logger
        )
    )

    /**
     * Create sync tasks for given [AppConfig] with optional backup manager.
     * OneTap provider is only included when backup manager is enabled.
     */
    fun createSyncTasksWithBackup(
        config: AppConfig,
        logger: LogHub,
        cloudBackupManager: CloudBackupManager
    ): List<LoginClientFactory> {
        // Insertion order fixes list order: Facebook, then Google, then OneTap when present.
        val tasks = mutableListOf<LoginClientFactory>()
        
        tasks.add(
            FacebookLoginProvider(
                facebookClientId = config.loginConfig.facebookClientId,
            )
        )
        
        tasks.add(
            GoogleLoginProvider(
                googleServerClientId = config.loginConfig.serverClientId,
                logger = logger
            )
        )
        
        // Only add OneTap provider if backup manager is enabled
        if (cloudBackupManager.isGoogleLoginUsed()) {
            // Google and OneTap both take serverClientId, so one wrong config value affects both
            // providers.
            tasks.add(
                OneTapLoginProvider(
                    providerClientId = config.loginConfig.serverClientId,
                    logger = logger
                )
            )
        }
        
        // toList copies into a new read-only list, so callers cannot add to the list built here.
        return tasks.toList()
    }
}
