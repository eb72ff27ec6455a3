package app.model

/**
 * Entity holding away score and status; either may be null. They are views of the final result
 * fields: status is the final incident subtype, awayScore the final round number.
 */
interface ScoreInfo : Entity {
    val finalEventIncidentSubtypeId: Int?

    val finalRoundNumber: Int?

    val awayScore: Int?
        get() = finalRoundNumber

    val status: Int?
        get() = finalEventIncidentSubtypeId
}
