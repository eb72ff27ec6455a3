package odds

import odds.OddsComponentsViewStateProvider.Configuration

/**
 * Builds the link of a bookmaker's odds for one event.
 */
public interface BookmakerUriSource {
    /**
     * The link to bookmaker [pathId]; with an [outcome] it points at that bet of the event
     * (with its start time and stage), without one at the bookmaker itself.
     */
    public fun buildUri(
        pathId: Int,
        affId: String?,
        startTime: Int?,
        eventStageType: Int?,
        outcome: String?,
        bookmakerOrigin: String,
    ): String

    public interface Factory {
        public fun create(projectId: Int, eventId: String): BookmakerUriSource

        public fun createFromConfiguration(configuration: Configuration): BookmakerUriSource
    }
}
