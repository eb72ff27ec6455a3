/*
 * Looks up a league by id and throws IllegalStateException when the id is absent.
 */
package app.sport.model

fun EventListModel.findLeague(id: String): LeagueModel {
    return leagues[id]
        ?: throw IllegalStateException("League with id $id not found")
}
