package app.sync3

import app.background.JobPlanner
import push.tokens.SettingsDataSource
import sync.SyncJob
import vd.a_2

class TokenUpdateJob(
    private val jobPlanner: a_2<JobPlanner>,
    private val tokensRepository: a_2<SettingsDataSource>
) : SyncJob {

    override suspend fun updateToken(id: String, value: String?) {
        // The value must not be null here; checkNotNull throws IllegalStateException otherwise.
        tokensRepository.get().registerToken(id, checkNotNull(value))
    }

    override fun release() {}

    /**
     * Schedules a push resubscribe, the same as the save job.
     */
    override fun schedule() {
        jobPlanner.get().enqueuePushResubscribe()
    }
}
