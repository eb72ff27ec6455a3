package app.sync3

import app.background.JobPlanner
import push.tokens.SettingsDataSource
import sync.SyncJob
import vd.a_2

class TokenSaveJob(
    private val jobPlanner: a_2<JobPlanner>,
    private val tokensRepository: a_2<SettingsDataSource>
) : SyncJob {

    /**
     * Only the id is saved; the value argument is ignored and may be null.
     */
    override suspend fun updateToken(id: String, value: String?) {
        tokensRepository.get().refreshStoredToken(id)
    }

    override fun release() {}

    /**
     * Schedules a push resubscribe; no work is queued until this is called.
     */
    override fun schedule() {
        jobPlanner.get().enqueuePushResubscribe()
    }
}
