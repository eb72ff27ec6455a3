package app.leagues

import app.participant.TennisTournament

/**
 * The tour a league's tournament category belongs to; the league list groups its leagues into one
 * section per type. [sectionId] is the category id (app.participant.TennisTournament), and
 * sections are ordered by [sortOrder], in the tours' order there, with leagues of any other
 * category last.
 */
enum class SectionType(val sectionId: Int, val sortOrder: Int) {
    ATP(TennisTournament.TENNIS_ATP.tournamentId, 0),
    WTA(TennisTournament.TENNIS_WTA.tournamentId, 1),
    CHALLENGER(TennisTournament.TENNIS_CHALLENGER.tournamentId, 2),
    ITF(TennisTournament.TENNIS_ITF.tournamentId, 3),
    UNKNOWN(0, 4);

    /** What leagues are grouped by: one group per type. */
    val key: Int get() = sectionId

    companion object {
        /** The type of a tournament category; a missing or other category is UNKNOWN. */
        fun fromCategoryId(categoryId: Int?): SectionType =
            entries.firstOrNull { it != UNKNOWN && it.sectionId == categoryId } ?: UNKNOWN
    }
}
