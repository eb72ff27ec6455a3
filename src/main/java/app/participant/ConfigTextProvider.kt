/*
 * Turns a numeric event status id into that status's name from the sport's configured stage names,
 * returning an empty string when the id is unknown or has no name.
 */
package app.participant

import app.news.TextProvider
import app.sport.status.EventStatus
import config.ConfigRegistry
import config.Settings2

class ConfigTextProvider(
    private val configResolver: ConfigRegistry,
    private val sportId: Int
) : TextProvider {

    override fun getStatusText(status: Int): String {

        val status = EventStatus.fromId(status) ?: return ""

        return configResolver.createFor(Settings2.forSport(sportId))
            .names
            .eventStageNames
            .getName(status).orEmpty()

    }
}
