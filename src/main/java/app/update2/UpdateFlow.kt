/*
 * Wraps a repository read stream so that fresh snapshots start an update stream, which turns each
 * response into a response/result pair. A second flow checks each pair and does one of three
 * things: passes the response through, emits an error, or merges the newer update into the data
 * and writes it back. A captured last-version variable stops the same update result from being
 * merged twice.
 */
package app.update2

import app.datastream.Snapshot
import app.datastream.Timestamped
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import repository2.ActiveDaysRequest
import repository2.FetchRequest
import repository2.MutableRepository
import repository2.Origin
import repository2.ReadResponse

class UpdateFlow {
    /**
     * True only when a Data response exists, the update failed and an update was already merged.
     * When no update has been merged yet, isFetchNeeded catches the failure first.
     */
    private fun isInitialFetch(
        response: ReadResponse<*>,
        fetchResult: FetchResult?,
        lastVersion: Timestamped?
    ) = response is ReadResponse.Data
            && fetchResult is FetchResult.Error
            && lastVersion != null

    /**
     * Merges only for a Data response with a successful result that has not been merged yet and is
     * newer than the cached data, e.g. cached timestamp 100 against fetched 150.
     */
    private fun isUpdateNeeded(
        response: ReadResponse<*>,
        fetchResult: FetchResult?,
        lastVersion: Timestamped?
    ) = response is ReadResponse.Data
            && fetchResult is FetchResult.Data
            && lastVersion != fetchResult.data
            && isNewer(response, fetchResult)

    /**
     * Compares timestamps, so equal values count as not newer. Both casts throw if a payload is
     * not Timestamped.
     */
    private fun isNewer(response: ReadResponse.Data<*>, fetchData: FetchResult.Data): Boolean {
        return (response.dataOrThrow as Timestamped).timestamp < (fetchData.data as Timestamped).timestamp
    }

    /**
     * Each call opens a new cached read stream with refresh turned off.
     */
    private fun fetchData(repository: MutableRepository, key: Any): Flow<ReadResponse<*>> = repository
        .load(ActiveDaysRequest.Cached(key, refresh = false))

    private fun isFetchNeeded(fetchResult: FetchResult?, lastVersion: Timestamped?) =
        fetchResult !is FetchResult.Data && lastVersion == null

    fun buildUpdateFlow(
        dataRepository: MutableRepository,
        key: Any,
        updateRepository: BaseStore,
        keyUpdate: Any,
        dataModelUpdater: SourceProvider,
        refreshMainData: suspend () -> Unit
    ): Flow<ReadResponse<*>> {

        // Declared outside the flow builder, so every collection of the returned flow shares and
        // updates this one variable.
        var lastVersion: Timestamped? = null
        // transformLatest cancels an update stream still in progress when a new distinct response
        // arrives.
        val refreshed = fetchData(dataRepository, key)
            .distinctUntilChanged()
            .transformLatest { response ->
                if (response is ReadResponse.Data<*>) {
                    val hole = response.dataOrThrow as Snapshot
                    if (hole.isFresh)
                        // Results tagged with another key are paired with null, which later passes
                        // the response through unchanged.
                        emitAll(updateRepository
                            .update<Snapshot>(
                                keyUpdate,
                                hole::class.simpleName.toString(),
                                hole.key,
                                fetchData(dataRepository, key),
                                refreshMainData,
                            )
                            .distinctUntilChanged()
                            .map { (result, updatedKey) ->
                                response to if (updatedKey == keyUpdate) result else null
                            })
                    else {
                        // data not valid
                        emit(response to null)
                    }
                } else {
                    // Not data
                    emit(response to null)
                }
            }
        return flow {
            refreshed.collect { (response, fetchResult) ->
                when {
                    // Fine, no update
                    fetchResult == null -> emit(response)
                    // Reached when nothing has been merged yet and the result is an Error or
                    // another non-Data result.
                    isFetchNeeded(fetchResult, lastVersion) -> {

                        // A stale cached snapshot is still shown instead of the error.
                        val data = response.dataOrNull() as Snapshot?
                        if (data != null && data.isStale) {
                            // IS ok to have an error
                            emit(response)
                        } else if (fetchResult is FetchResult.Error) {
                            // With error propagated to users
                            emit(fetchResult.toState())
                        } else {
                            emit(response)
                        }
                    }
                    isInitialFetch(response, fetchResult, lastVersion) -> {
                        // Replaces the cached data with the failure, marked as coming from the
                        // fetcher.
                        emit(ReadResponse.Error((fetchResult as FetchResult.Error).failure, Origin.Fetcher()))
                    }
                    // The fetched version is recorded before merging, so a repeat of the same
                    // result falls to the pass-through branch.
                    isUpdateNeeded(response, fetchResult, lastVersion) -> {
                        // Write marker of sign refresh and merge data
                        lastVersion = (fetchResult as FetchResult.Data).data as Timestamped
                        val data: Snapshot = dataModelUpdater.merge(
                            response.dataOrThrow as Timestamped,
                            (fetchResult as FetchResult.Data).data as Timestamped
                        ) as Snapshot
                        // Hands the merged snapshot to the data repository under the same key
                        // before emitting it.
                        dataRepository.loadWithContext(
                            FetchRequest(
                                key,
                                data
                            )
                        )
                        emit(ReadResponse.Data(data, Origin.Fetcher()))
                    }
                    // which shouldn't be refreshed
                    else -> emit(response)
                }
            }
        }
    }
}
