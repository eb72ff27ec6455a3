package app.search3

import app.onboarding2.OnboardingQuery

/**
 * Maps the type id of a search result item to its classification.
 */
fun typeFromCode(typeId: Int): Classification {
    // The codes are not in numeric order. Any unlisted code, including 0 or a negative, maps to
    // Unknown.
    return when (typeId) {
        1 -> Classification.TournamentTemplate
        3 -> Classification.Player
        4 -> Classification.PlayerInTeam
        2 -> Classification.Team
        else -> {
            Classification.Unknown
        }
    }
}

fun OnboardingQuery.Data.SearchResultItemOnboarding.Type.typeOf(): Classification {
    return typeFromCode(id)
}
