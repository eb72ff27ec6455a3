/*
 * Binds a project id, an event id and an optional participant id to a BookmakerUriFactory, so each
 * buildUri call passes only per-link values. The nested Factory makes instances either from raw
 * ids, with no participant, or from a view-state Configuration.
 */
package odds

import odds.OddsComponentsViewStateProvider.Configuration

public class BookmakerUriProvider(
    private val projectId: Int,
    private val eventId: String,
    private val eventParticipantId: String? = null,
    private val bookmakerUriFactory: BookmakerUriFactory,
) : BookmakerUriSource {
    /**
     * Whether outcome is null decides the URL shape. Without an outcome only path, sport, origin
     * and affId are passed, so any startTime and eventStageType given are dropped.
     */
    override fun buildUri(
        pathId: Int,
        affId: String?,
        startTime: Int?,
        eventStageType: Int?,
        outcome: String?,
        bookmakerOrigin: String,
    ): String =
        if (outcome != null) {
            bookmakerUriFactory.buildUrl(
                pathId = pathId,
                sportId = projectId,
                from = bookmakerOrigin,
                affId = affId,
                matchId = eventId,
                participantId = eventParticipantId,
                outcome = outcome,
                startTime = startTime?.toString(),
                eventStageType = eventStageType?.toString(),
            )
        } else {
            bookmakerUriFactory.buildUrl(pathId = pathId, sportId = projectId, from = bookmakerOrigin, affId = affId)
        }

    public class Factory(private val bookmakerUriFactory: BookmakerUriFactory) : BookmakerUriSource.Factory {
        /**
         * No participant id is set, so URLs from instances made here never carry one.
         */
        override fun create(projectId: Int, eventId: String): BookmakerUriSource =
            BookmakerUriProvider(
                projectId = projectId,
                eventId = eventId,
                bookmakerUriFactory = bookmakerUriFactory,
            )

        override fun createFromConfiguration(configuration: Configuration): BookmakerUriSource =
            BookmakerUriProvider(
                projectId = configuration.sportId,
                eventId = configuration.eventId,
                eventParticipantId = configuration.eventParticipantId,
                bookmakerUriFactory = bookmakerUriFactory,
            )
    }
}
