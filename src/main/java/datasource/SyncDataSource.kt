package datasource

import app.store2.PushPreferencesSportTemplate
import kotlinx.coroutines.flow.Flow

/**
 * Per-sport push notification templates, kept apart by the player flag.
 */
interface SyncDataSource {
    fun observeSync(state: Boolean): Flow<List<PushPreferencesSportTemplate>>

    suspend fun insertWithFlag(data: List<PushPreferencesSportTemplate>, flag: Boolean): Boolean

    suspend fun updateStatus(flag: Boolean, code: Int, n: Int)
}
