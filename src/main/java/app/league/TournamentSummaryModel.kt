package app.league

/**
 * Header data of one tournament stage in a list: ids, names and the flags that decide how the
 * league row is drawn.
 */
interface TournamentSummaryModel {
    fun sportId(): Int

    fun tournamentStageId(): String

    fun tournamentId(): String

    fun tournamentTemplateId(): String

    fun isDuel(): Boolean

    fun isHidden(): Boolean

    fun round(): String?

    /** The league's country id, under the name the stage mapper reads it by. */
    fun countryName(): Int

    fun hasStageName(): Boolean

    fun stageName(): String?

    fun tournamentName(): String?

    fun isTopLeague(): Boolean

    /**
     * Text shown before the league name (country or date).
     */
    fun prefix(): String

    fun hasStageTime(): Boolean

    fun stageTime(): Long

    /**
     * Name of the flag or logo image; null or empty when the league has none.
     */
    fun getImageName(): String?
}
