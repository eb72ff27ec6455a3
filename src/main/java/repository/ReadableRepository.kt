package repository

import kotlinx.coroutines.flow.Flow

/**
 * Read side of a repository: the current list, and a flow of it that emits on each change.
 */
interface ReadableRepository<T : Entity> {
    fun getAll(): List<T>

    fun observeAll(): Flow<List<T>>
}
