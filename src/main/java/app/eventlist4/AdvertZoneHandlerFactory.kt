package app.eventlist4

import app.sport.model.Kind

/**
 * Gives the short name an event list row shows for a match stage.
 */
interface AdvertZoneHandlerFactory {
    fun resolveStageName(stage: Kind): String
}
