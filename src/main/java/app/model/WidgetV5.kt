package app.model

/**
 * Displayable lineup incident: the incident with its id and player id. queryText, title and
 * subtitle are the names readers use; they are views of the incident fields.
 */
interface WidgetV5 : Displayable {
    interface WidgetV5Content {
        val id: String

        val playerId: String

        val title: String
            get() = id

        val subtitle: String
            get() = playerId
        val value: String
            get() = playerId
    }

    val incident: WidgetV5Content

    val queryText: WidgetV5Content
        get() = incident
}
