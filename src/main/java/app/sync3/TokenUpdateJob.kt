/*
 * A sync job that registers the token under the given id and schedules a push resubscription. Its
 * dependencies are dagger Lazy, so they are obtained only on first use.
 */
package app.sync3

import app.background.JobPlanner
import push.tokens.SettingsDataSource
import sync.SyncJob
import dagger.Lazy

class TokenUpdateJob(
    private val jobPlanner: Lazy<JobPlanner>,
    private val tokensRepository: Lazy<SettingsDataSource>
) : SyncJob {

    override suspend fun updateToken(id: String, value: String?) {
        // A null value makes checkNotNull throw IllegalStateException before anything is
        // registered.
        tokensRepository.get().registerToken(id, checkNotNull(value))
    }

    override fun release() {}

    override fun schedule() {
        jobPlanner.get().enqueuePushResubscribe()
    }
}
