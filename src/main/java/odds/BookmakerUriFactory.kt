package odds

/**
 * Builds the link to a bookmaker's page; the optional parts are left out of the link when null.
 */
interface BookmakerUriFactory {
    fun buildUrl(
        pathId: Int,
        sportId: Int,
        from: String,
        affId: String?,
        matchId: String? = null,
        participantId: String? = null,
        outcome: String? = null,
        startTime: String? = null,
        eventStageType: String? = null,
    ): String
}
