/*
 * Repository over an EntityStorage of MyLeagueEntity that reads from that storage and forwards
 * writes and lookups to OldStorageSync. save, saveAll, syncById and findById reach the sync
 * object, while only replaceAll writes into the storage itself.
 */
package league

import repository.EntityStorage
import repository.ReadableRepository
import repository.WritableRepository
import result.Outcome

class SolnoBexStorage(
    private val syncWithOldStorage: OldStorageSync,
    private val storage: EntityStorage<MyLeagueEntity>
) : WritableRepository<MyLeagueEntity>, ReadableRepository<MyLeagueEntity> {
    override fun save(entity: List<MyLeagueEntity>, replaceAll: Boolean) {
        if (replaceAll) {
            // With replaceAll, a full sync runs before the given entities are synced.
            syncWithOldStorage.syncAll()
        }
        syncWithOldStorage.syncEntities(entity)
    }

    override suspend fun syncById(id: String): Outcome<MyLeagueEntity> {
        // Linear scan of getAll. A missing id returns a failure Outcome instead of throwing.
        val target = storage.getAll().firstOrNull { it.id == id } ?: run {
            return Outcome.failure(NoSuchElementException("No element with id $id"))
        }
        syncWithOldStorage.syncEntity(target)
        return Outcome.success(target)
    }

    override suspend fun saveAll(entity: List<MyLeagueEntity>, replaceAll: Boolean): Outcome<Unit> =
        Outcome.success(save(entity, replaceAll))

    override fun getAll() = storage.getAll()

    override fun observeAll() = storage.observeAll()

    fun replaceAll(entities: List<MyLeagueEntity>) {
        storage.save(entities, true)
    }

    // The found entity is also passed on to the old storage.
    fun findById(id: String) = storage.getAll().find { it.id == id }?.also { syncWithOldStorage.syncEntity(it) }
}
