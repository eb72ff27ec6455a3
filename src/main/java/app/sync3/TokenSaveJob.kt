/*
 * A sync job that, on each token update, removes the token with the given id and ignores the
 * value. Scheduling enqueues a push resubscription.
 */
package app.sync3

import app.background.JobPlanner
import push.tokens.SettingsDataSource
import sync.SyncJob
import dagger.Lazy

class TokenSaveJob(
    private val jobPlanner: Lazy<JobPlanner>,
    private val tokensRepository: Lazy<SettingsDataSource>
) : SyncJob {

    override suspend fun updateToken(id: String, value: String?) {
        tokensRepository.get().removeToken(id)
    }

    override fun release() {}

    override fun schedule() {
        jobPlanner.get().enqueuePushResubscribe()
    }
}
