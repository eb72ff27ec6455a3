/*
 * Holds leagues and events keyed by string id, with a creation time and an optional last-update
 * time.
 */
package app.sport.model

import kotlinx.datetime.LocalDateTime

data class EventListModel(

    val leagues: Map<String, LeagueModel>,

    val events: Map<String, EventModel>,

    val createdDateTime: LocalDateTime,

    val lastUpdateDateTime: LocalDateTime?,
)
