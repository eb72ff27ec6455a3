package app.player2

import app.config.AppConfig
import app.event.model.SportRegistry
import app.id.IdParser
import app.json.JsonException
import app.json.JsonNode
import priralio.Filter

class PlayerInTeamFilter(private val config: AppConfig) : Filter {
    @Throws(JsonException::class)
    override fun matches(jsonObject: JsonNode): Boolean {
        val type = jsonObject.getPath("type", "name")
        val search = "PlayerInTeam"
        // Objects of any other type always pass the filter.
        if (type != search) {
            return true
        }
        val sportId = IdParser.parseId(jsonObject.getPath("sport", "id"))
        val sport = SportRegistry.getSport(sportId)
        val cancelled = sport?.isCancelled
        val any = config.sports.sportIds.contains(sportId)

        // A PlayerInTeam object passes when its sport is cancelled or listed in the config; an
        // unknown sport counts as not cancelled.
        return (cancelled == true || any)
    }
}
