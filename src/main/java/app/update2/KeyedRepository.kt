/*
 * Adapts a MutableRepository to the MainDataRepository contract. fetch loads a fresh request for
 * the key. fetchRefreshed passes the key, its derived update key, both stores, the source provider
 * and the caller's refresh callback to an UpdateFlow, which builds the combined flow. Since the
 * constructor is internal, code outside the module gets instances through the Factory companion.
 */
package app.update2

import kotlinx.coroutines.flow.Flow
import repository2.ActiveDaysRequest
import repository2.MutableRepository

class KeyedRepository<K> internal constructor(
    private val dataRepository: MutableRepository,
    private val updateRepository: BaseStore,
    private val keyUpdate: (K) -> Any,
    private val dataModelUpdater: SourceProvider,
    private val defaults: UpdateFlow = UpdateFlow()
) : MainDataRepository<K> {

    override fun fetch(key: K): Flow<Any?> {
        return dataRepository.load(ActiveDaysRequest.Fresh(key))
    }

    override fun fetchRefreshed(key: K, refreshMainData: suspend () -> Unit): Flow<Any?> {
        // keyUpdate is applied once per call, before the flow is built.
        return defaults.buildUpdateFlow(
            dataRepository = dataRepository,
            key = key as Any,
            updateRepository = updateRepository,
            keyUpdate = keyUpdate(key),
            dataModelUpdater = dataModelUpdater,
            refreshMainData = refreshMainData
        )
    }

    companion object Factory: RepositoryFactory {

        override fun <K> create(
            dataRepository: MutableRepository,
            updateDataRepository: BaseStore,
            keyUpdate: (K) -> Any,
            dataModelUpdater: SourceProvider
        ): MainDataRepository<K> {
            // Each created repository gets its own default UpdateFlow.
            return KeyedRepository(
                dataRepository = dataRepository,
                updateRepository = updateDataRepository,
                dataModelUpdater = dataModelUpdater,
                keyUpdate = keyUpdate
            )
        }
    }
}
