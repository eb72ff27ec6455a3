package data.favourites

/**
 * Resets every favourites store (games, teams, leagues and players) at once, e.g. after the user
 * logs in or out.
 */
interface MyPlayersStore {
    fun resetAll()
}
