/*
 * Builds paged handlers for a participant and season by wrapping a ParticipantPageHandler in
 * PagedActionHandler, using the injected mapper and a cache that Koin resolves by name.
 */
package player.roster

import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.qualifier.named
import paging.RowSize
import repository2.Cache

internal class ParticipantSourceFactoryImpl(private val factory: RosterStateMapper) :
    ParticipantSourceFactory, KoinComponent {
    private val repository: Cache = get(named("player_profile_transfers_repo"))

    override fun createSource(
        participantId: String,
        seasonId: Int,
        rowSize: Int?
    ): PagedActionHandler {
        // rowSize is an index into RowSize.entries, so 0 picks the first entry; null falls back to
        // REGULAR, and an out-of-range index throws.
        val size = rowSize?.let { RowSize.entries[it] } ?: RowSize.REGULAR
        return PagedActionHandler(
            ParticipantPageHandler(
                initialRowSize = size,
                participantId = participantId,
                seasonId = seasonId,
                repository = repository,
                factory = factory
            )
        )
    }
}
