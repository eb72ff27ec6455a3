/*
 * Passes every JSON node that is not of type "PlayerInTeam". A PlayerInTeam node passes only if
 * its sport is cancelled or its sport id is configured.
 */
package app.player2

import app.config.AppConfig
import app.event.model.SportRegistry
import util.IdParser
import json.JsonException
import json.JsonNode
import priralio.Filter

class PlayerInTeamFilter(private val config: AppConfig) : Filter {
    @Throws(JsonException::class)
    override fun matches(jsonObject: JsonNode): Boolean {
        val type = jsonObject.getStringAt("type", "name")
        val search = "PlayerInTeam"
        if (type != search) {
            return true
        }
        val sportId = IdParser.parseId(jsonObject.getStringAt("sport", "id"))
        val sport = SportRegistry.getSport(sportId)
        // A sport missing from the registry yields null, which counts as not cancelled.
        val cancelled = sport?.isCancelled
        val any = config.sports.sportIds.contains(sportId)

        return (cancelled == true || any)
    }
}
