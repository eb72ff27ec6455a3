/*
 * start does one full copy straight away, then registers a prioritized task whose every execution
 * repeats the same full copy.
 */
package data.favourites

import app.feature.SolnoBexStore
import app.storage.keyed.Entry
import league.SolnoBexStorage
import league.MyLeagueEntity as ParticipantRef
import org.koin.mp.KoinPlatformTools

/**
 * Copies the leagues held in SolnoBexStore into SolnoBexStorage, replacing all of its contents.
 */
class LeaguesSynchronizer(
        private val solnoBexStorage: SolnoBexStorage =
            KoinPlatformTools.defaultContext().get().get(),
        private val solnoBexNonStaticWrapper: LeaguesStorageWrapper = LeaguesStorageWrapper.create(),
) {

    /**
     * Flattens the nested maps into one list, dropping outer keys and converting each Entry value
     * to Int for the entity.
     */
    private fun Map<String, Map<String, Entry>>.toEntities(): MutableList<ParticipantRef> =
        mutableListOf<ParticipantRef>().apply {
            entries.forEach { (_, value1) ->
                val entities = value1.values.map { ParticipantRef(it.key, it.value.toInt()) }
                addAll(entities)
            }
        }

    private fun sync() {
        // Reads a fresh copy of the wrapper's maps each time, so the whole list is rebuilt on
        // every sync.
        solnoBexStorage.replaceAll(solnoBexNonStaticWrapper.getAll().toEntities())
    }

    /**
     * sync runs before registration, so storage is filled even if the task never executes.
     */
    fun start() {
        sync()
        solnoBexNonStaticWrapper.registerTask(object : SolnoBexStore.PrioritizedTask() {
            override fun execute() = sync()
        })
    }
}
