package repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * An EntityStorage held in memory: the list lives in a state flow that observers watch.
 */
class MemoryEntityStorage<T : Entity> : EntityStorage<T> {
    private val entities = MutableStateFlow<List<T>>(emptyList())

    override fun getAll(): List<T> = entities.value

    override fun observeAll(): Flow<List<T>> = entities

    override fun save(entities: List<T>, replaceAll: Boolean) {
        this.entities.value = if (replaceAll) entities else this.entities.value + entities
    }
}
