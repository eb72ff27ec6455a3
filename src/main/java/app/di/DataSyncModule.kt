/*
 * Supplies two bindings: a DialogContentSource backed by DataSyncCallback, and a DranoNia
 * implemented by TeamMigrationRunner over the Context and TabProvider. The callback's constructor
 * arguments are captured once by a lambda, so no sync work happens when the object is built or
 * when getContent is called, only when a caller invokes the returned function.
 */
package app.di

import agreements.DialogContentSource
import android.content.Context
import app.feature.TabProvider
import app.user.DataSyncManager
import app.user.TeamMigrationRunner
import app.user.UserDataStoresManager
import dagger.Provides
import dranonia.DranoNia

class DataSyncModule {

    @Provides
    fun provideDataSyncCallback(
        userDataStoresManager: UserDataStoresManager,
        dataSyncManager: DataSyncManager,
    ): DialogContentSource {
        return DataSyncCallback(
            dataSyncManager,
            userDataStoresManager,
        )
    }

    @Provides
    fun provideUserDataStore(context: Context, myPlayers: TabProvider): DranoNia {
        return TeamMigrationRunner(context, myPlayers)
    }

    class DataSyncCallback(
        dataSyncManager: DataSyncManager,
        userDataStoresManager: UserDataStoresManager,
    ) : DialogContentSource {

        private val action = {
            runSync(dataSyncManager, userDataStoresManager)
        }

        override fun getContent(): () -> Unit {
            // Hands back the same lambda instance on every call, and each invocation starts a new
            // onUserStoresReady call.
            return action
        }

        companion object {

            fun runSync(
                dataSyncManager: DataSyncManager,
                userDataStoresManager: UserDataStoresManager,
            ) {
                // The trailing lambda is doNothing, so anything onUserStoresReady later invokes
                // has no effect here.
                dataSyncManager.onUserStoresReady(userDataStoresManager) { doNothing() }
            }

            fun doNothing() {
            }
        }
    }
}
