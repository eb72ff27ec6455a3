/*
 * Supplies an empty events update state for a key instead of fetched data. The state has no items,
 * is stamped with the current time and carries the key's eTag.
 */
package app.graphql.fetch

import app.league.detail.SelvaNorKey
import kotlinx.datetime.Clock
import league.detail.SelvaNorEventsUpdateModel
import store.StringFetcher

class CurrentTimeDefaultStateProvider(private val currentTimeInMillisProvider: () -> Long = { Clock.System.now().toEpochMilliseconds() }) : StringFetcher<Any, Any> {
    // The key must be a SelvaNorKey; any other type throws ClassCastException.
    override suspend fun fetch(key: Any): SelvaNorEventsUpdateModel = createEmptyState(key as SelvaNorKey)

    // The timestamp comes from the injected provider, which defaults to the system clock in epoch
    // milliseconds. Passing a fixed-value provider makes it predictable.
    suspend fun createEmptyState(key: SelvaNorKey): SelvaNorEventsUpdateModel =
        SelvaNorEventsUpdateModel(
            emptySet(),
            emptyList(),
            emptyMap(),
            currentTimeInMillisProvider.invoke(),
            eTag = key.eTag,
        )
}
