package app.search

import eu.ralravik.multiplatform.data.favourites.MyTeam

/**
 * Keeps the teams the user picked (during onboarding) as the user's teams.
 */
interface TeamsSaver {
    fun save(selectedMyTeams: List<MyTeam>)
}
