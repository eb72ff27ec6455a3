/*
 * Decides which pending change actions to run after a fetch and rebuilds the fetched update data's
 * resync map. In replace mode every change runs and the map keeps the fetched entries. Otherwise
 * only changes tied to keys whose fetched entry differs from the existing one run, and the map is
 * replaced by the existing entries. In both modes each kept entry is marked as not needing an
 * update.
 */
package app.update2

class ChangeMerger : RefreshMainData  {

    override suspend fun merge(
        isReplace: Boolean,
        changes: Map<Any?, Any?>,
        existing: Map<Any?, Any?>,
        fetchResult: FetchResult
    ): FetchResult {
        // A failed or empty fetch gives no fetched entries, so in merge mode no change runs.
        val lastSet = (fetchResult.getOrNull() as UpdateData?)?.resyncDataMap?.toMap<Any?, Any?>() ?: emptyMap<Any?, Any?>()
        val (toUpdate, updateTime) = when {
            isReplace -> changes to lastSet
            else -> {
                val updateTime = existing.toMutableMap()
                val daysToRemove = lastSet.mapNotNull {
                    when {
                        it.value != existing[it.key] -> it.key as String
                        else -> null
                    }
                }

                // keep the changes whose key occurs in one of the changed keys
                val daysToUpdate = when {
                    // Matching is by substring: with fetched {mon-1: a}, existing {mon-1: b} and
                    // changes {mon: f, tue: g}, only f runs.
                    daysToRemove.isNotEmpty() -> changes.filter { (day, _) -> daysToRemove.any { it.contains(day as CharSequence) } }
                    else -> mapOf()
                }
                daysToUpdate to updateTime
            }
        }

        // Each change value must be a suspend function; they run one after another, before the
        // result is rebuilt.
        toUpdate.forEach { (_, update) ->
            (update as suspend () -> Unit)()
        }

        return fetchResult.map {
            (it as UpdateData).withEntries(entries = updateTime)
        }
    }

    companion object {
        fun UpdateData.withEntries(entries: Map<Any?, Any?>): UpdateData {
            val newMap = entries.mapValues {
                (it.value as app.datastream.UpdateData.ResyncData).copy(shouldUpdate = false)
            }
            return this.copy(resyncDataMap = newMap as Map<String, app.datastream.UpdateData.ResyncData>)
        }
    }
}
