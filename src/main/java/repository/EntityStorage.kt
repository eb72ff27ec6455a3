package repository

import kotlinx.coroutines.flow.Flow

/**
 * Holds a list of entities: read at once, watched as a flow, or written (replacing the whole
 * list when replaceAll is set, else adding to it).
 */
interface EntityStorage<T : Entity> {
    fun getAll(): List<T>

    fun observeAll(): Flow<List<T>>

    fun save(entities: List<T>, replaceAll: Boolean)
}
