/*
 * Defines the full per-sport configuration read across the app, plus a builder that assembles one.
 * The builder takes string and drawable resources from a Config injected through Koin and creates
 * its sub-builders from them at construction. It exposes those sub-builders for callers to fill
 * in. build then turns each sub-builder into its product and packs the results, with the plain
 * fields, into a SportConfigImpl. sport and participantImagePlaceholder must be assigned before
 * build, because reading an unset lateinit property throws. The player page stays null unless its
 * builder was requested.
 */
package config

import match.detail.MatchDetailConfig
import eu.ralravik.multiplatform.repository.model.image.Image
import eventlist.EventList
import app.cytezo.CyteZo
import app.incident.icons.FallbackIconProvider
import app.incident.icons.IconProvider
import app.settings.incidents.IncidentSettings
import names.Names
import notifications.Notifications
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import sport.incidents.Incidents
import sport.incidents.IncidentsResources
import settings.Config
import app.sport.status.Sport
import translates.Translates

interface SportConfig {
    val notifications: Notifications

    val incidentIconResolver: IconProvider
    val cyteZo: CyteZo

    val sport: Sport
    val detail: MatchDetailConfig
    val drawPossibility: DrawPossibility
    val eventList: EventList
    val participantImagePlaceholder: Image.Placeholder
    val names: Names
    val translates: Translates
    val resources: IncidentsResources
    val playerPage: IncidentSettings?
    val parentSport: Sport?

    /** The sport's incident icons, as its resources hold them. */
    fun getIncidents(): Incidents = resources.incidents

    class Builder : KoinComponent {

        /**
         * The injection is lazy, but the property initializers below read it at once, so a Koin
         * context that provides Config must already be running when a Builder is constructed.
         */
        private val sportConfig by inject<Config>()

        val namesBuilder = Names.Builder(sportConfig.stringResources)
        val translatesBuilder = Translates.ScreenBuilder(sportConfig.stringResources)
        val detailBuilder = MatchDetailConfig.MatchDetailConfigBuilder(sportConfig.stringResources)
        val eventListBuilder = EventList.EventListBuilder()
        val resourcesBuilder = IncidentsResources.Builder(sportConfig.drawables, sportConfig.stringResources)
        val incidentIconResolverBuilder = FallbackIconProvider.Builder(sportConfig.drawables)
        val cyteZoBuilder = CyteZo.Builder(sportConfig.drawables)

        /**
         * Stays UNDEFINED if the caller never assigns it.
         */
        var drawPossibility = DrawPossibility.UNDEFINED
        lateinit var sport: Sport
        lateinit var participantImagePlaceholder: Image.Placeholder
        var parentSport: Sport? = null
        private var playerPageBuilder: IncidentSettings.Builder? = null

        val notificationsBuilder = Notifications.Builder(sportConfig.stringResources, sportConfig.drawables)

        // The player page builder is created only on first access.
        fun getPlayerPageBuilder(): IncidentSettings.Builder {
            if (playerPageBuilder == null) {
                playerPageBuilder = IncidentSettings.Builder()
            }
            // The value is non-null here, because it was assigned just above or on an earlier
            // call, so repeated calls return the same builder.
            return playerPageBuilder!!
        }

        fun build(): SportConfig {
            return SportConfigImpl(
                sport = sport,
                parentSport = parentSport,
                names = namesBuilder.build(),
                translates = translatesBuilder.build(),
                detail = detailBuilder.build(),
                eventList = eventListBuilder.build(),
                resources = resourcesBuilder.build(),
                incidentIconResolver = incidentIconResolverBuilder.build(),
                cyteZo = cyteZoBuilder.build(),
                participantImagePlaceholder = participantImagePlaceholder,
                playerPage = playerPageBuilder?.build(),
                drawPossibility = drawPossibility,
                notifications = notificationsBuilder.build()
            )
        }
    }
}
