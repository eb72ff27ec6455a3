/*
 * Holds three state flows, for games, teams and players, each with its own setter. A setter
 * replaces the whole set, and StateFlow drops a value equal to the current one.
 */
package app.push5

import kotlinx.coroutines.flow.MutableStateFlow

class MyStateFlows(
    val myGamesStateFlow: MutableStateFlow<Set<MyGame>>,
    val myTeamsStateFlow: MutableStateFlow<Set<MyTeam>>,
    val myPlayersStateFlow: MutableStateFlow<Set<MyPlayer>>
) {
    fun emitGames(myGames: Set<MyGame>) {
        myGamesStateFlow.value = myGames
    }

    fun emitPlayers(myPlayers: Set<MyPlayer>) {
        myPlayersStateFlow.value = myPlayers
    }

    fun emitTeams(myTeams: Set<MyTeam>) {
        myTeamsStateFlow.value = myTeams
    }
}
