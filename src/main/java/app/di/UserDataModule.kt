package app.di

import app.coroutines.CoroutineDispatchers
import app.sync.DataSync
import app.user.DataSyncManager
import app.user.LocalStore
import app.user.LoginRequester
import app.user.PendingUserMigrator
import app.user.UserDataStoresManager
import app.user.UserSessionManager
import app.user3.UserRepository

/**
 * 🔵 ATOM: Module responsible for user data services initialization
 *
 * ⚡ WHAT: Provides user data management services including:
 * - User data data source and repository
 * - User data synchronization
 * - User session management
 * - Local user data store
 * - User data defaults and settings
 *
 * 🎯 WHY: Centralizes user data logic and separates it from application setup
 *
 */

class UserDataModule {

    /**
     * ⚡ Creates LoginRequester for remote user data operations
     *
     * 🎯 Used for: Fetching user data updates, synchronization
     * 🔗 USES: User repository and a coroutine dispatcher
     */
    fun createUserDataSource(
        userRepository: UserRepository,
        dispatchers: CoroutineDispatchers
    ): LoginRequester =
        LoginRequester(
            userRepository,
            dispatchers.io()
        )

    /**
     * ⚡ Creates DataSyncManager for coordinated user data operations
     *
     * 🎯 Used for: Coordinating between local and remote data sources
     * 🔗 USES: DataSync repository
     */
    fun createDataSyncManager(
        dataSyncRepository: DataSync
    ): DataSyncManager =
        DataSyncManager(dataSyncRepository)

    /**
     * ⚡ Creates UserSessionManager for user data state management
     *
     * 🎯 Used for: Main user data management coordination
     * 🔗 USES: UserDataStoresManager for local storage, DataSyncManager for sync
     */
    fun createUserDataManager(
        userDataStoresManager: UserDataStoresManager,
        dataSyncManager: DataSyncManager,
        userRepository: UserRepository,
    ): UserSessionManager =
        UserSessionManager(userDataStoresManager, dataSyncManager, userRepository)

    /**
     * ⚡ Creates LocalStore for local user data persistence
     *
     * 🎯 Used for: Storing user data locally
     */
    fun createUserDataStore(): LocalStore =
        LocalStore()

    /**
     * ⚡ Provides singleton instance of user data defaults
     *
     * 🎯 Used for: Providing default user data values
     */
    fun getUserDataDefaults(): PendingUserMigrator = PendingUserMigrator
}
