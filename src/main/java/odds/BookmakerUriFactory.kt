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

    /**
     * The link of a bookmaker's odds element: the event's, participant's and outcome's parts
     * ([subType]), the start time ([mode]) and the stage ([status]) go in when given.
     */
    fun create(
        bookmakerId: Int,
        sportId: Int,
        origin: String,
        affIdUniqueCode: String?,
        eventId: String? = null,
        participantId: String? = null,
        subType: String? = null,
        mode: String? = null,
        status: String? = null,
    ): String = buildUrl(bookmakerId, sportId, origin, affIdUniqueCode, eventId, participantId, subType, mode, status)
}
