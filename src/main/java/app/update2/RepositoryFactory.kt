package app.update2

import repository2.MutableRepository

/**
 * Makes a main data repository: reads come from dataRepository, and updates from
 * updateDataRepository under the update key keyUpdate gives for each key, merged in by
 * dataModelUpdater.
 */
interface RepositoryFactory {
    fun <K> create(
        dataRepository: MutableRepository,
        updateDataRepository: BaseStore,
        keyUpdate: (K) -> Any,
        dataModelUpdater: SourceProvider,
    ): MainDataRepository<K>
}
