package app.update2

import kotlinx.coroutines.flow.Flow
import repository2.ActiveDaysRequest
import repository2.MutableRepository

/**
 * Joins plain keyed reads with refresh flows whose update stamp comes from keyUpdate for the same
 * key.
 */
class KeyedRepository internal constructor(
    private val dataRepository: MutableRepository,
    private val updateRepository: BaseStore,
    private val keyUpdate: (Any?) -> Any,
    private val dataModelUpdater: SourceProvider,
    private val defaults: UpdateFlow = UpdateFlow()
) : MainDataRepository {

    override fun fetch(key: Any): Flow<Any?> {
        return dataRepository.fetch(ActiveDaysRequest.ForKey(key))
    }

    override fun fetchRefreshed(key: Any, refreshMainData: suspend () -> Unit): Flow<Any?> {
        // keyUpdate is evaluated on every call, so each refreshed flow gets the stamp current when
        // it is built.
        return defaults.buildUpdateFlow(
            dataRepository = dataRepository,
            key = key,
            updateRepository = updateRepository,
            updatedAt = keyUpdate(key),
            dataModelUpdater = dataModelUpdater,
            refreshMainData = refreshMainData
        )
    }

    companion object Factory: RepositoryFactory {

        override fun create(
            dataRepository: MutableRepository,
            updateDataRepository: BaseStore,
            keyUpdate: (Any?) -> Any,
            dataModelUpdater: SourceProvider
        ): MainDataRepository {
            // Leaves defaults at a new UpdateFlow, so each created repository builds its flows
            // with its own instance.
            return KeyedRepository(
                dataRepository = dataRepository,
                updateRepository = updateDataRepository,
                dataModelUpdater = dataModelUpdater,
                keyUpdate = keyUpdate
            )
        }
    }
}
