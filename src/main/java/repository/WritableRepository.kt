package repository

import result.Outcome

/**
 * Write side of a repository. save writes at once; saveAll and syncById report through an
 * Outcome, syncById failing when no entity has the id.
 */
interface WritableRepository<T : Entity> {
    fun save(entity: List<T>, replaceAll: Boolean)

    suspend fun syncById(id: String): Outcome<T>

    suspend fun saveAll(entity: List<T>, replaceAll: Boolean): Outcome<Unit>
}
