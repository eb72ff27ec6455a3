/*
 * Decides which main-data refreshers to run from a resync response, runs them, and returns the
 * response with its resync map rebuilt and every entry's shouldUpdate cleared.
 */
package app.datastream

import pairs.PairFactory
import data.load.LoadResult

class ResyncDataMerger : MainDataRefresher {

    override fun refreshMainData(
        force: Boolean,
        refreshMainDataMap: Map<String, () -> UpdateData?>,
        previousResyncDataMap: Map<String, UpdateData.ResyncData>,
        response: LoadResult<UpdateData>
    ): LoadResult<UpdateData> {
        val dataMap = response.dataOrNull?.resyncDataMap ?: mapOf()
        // With force, every refresher runs and only the response's map is kept; otherwise the
        // previous map is merged with the response's entries.
        val (refreshDataMap, actualUpdateMap) = if (force) {
            PairFactory.create(refreshMainDataMap, dataMap)
        } else {
            val actualResyncMap = previousResyncDataMap.toMutableMap()
            val updatedKeys = dataMap.flatMap { update ->
                val previousHash = previousResyncDataMap[update.key]
                val currentHash = update.value.hash
                actualResyncMap[update.key] = dataMap[update.key]!!
                // An entry counts as updated only when it is flagged and its hash differs from the
                // stored one, so a key with no stored entry is compared against null.
                if (update.value.shouldUpdate && currentHash != previousHash?.hash)
                    listOf(update.key)
                else listOf()
            }

            val actualResyncData = refreshMainDataMap.filter { entryRefresh ->
                updatedKeys.any { it.contains(entryRefresh.key) }
            }
            PairFactory.create(actualResyncData, actualResyncMap)
        }
        refreshDataMap.forEach { it.value.invoke() }
        return response.map {
            val freeMap = actualUpdateMap.map { entry -> entry.key to entry.value.copy(shouldUpdate = false) }.toMap()
            it.copy(resyncDataMap = freeMap)
        }
    }
}
