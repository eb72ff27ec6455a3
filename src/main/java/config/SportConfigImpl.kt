/*
 * Immutable holder that SportConfig.Builder.build fills. As a data class, it gets value equality,
 * hashing and copy over all thirteen fields, so two configs whose parts are equal compare equal.
 */
package config

import match.detail.MatchDetailConfig
import eu.ralravik.multiplatform.repository.model.image.Image
import eventlist.EventList
import app.cytezo.CyteZo
import app.incident.icons.IconProvider
import app.settings.incidents.IncidentSettings
import names.Names
import notifications.Notifications
import sport.incidents.IncidentsResources
import app.sport.status.Sport
import translates.Translates

/**
 * getIncidents is not overridden here, so it comes from the interface default and reads
 * resources.incidents.
 */
data class SportConfigImpl(
    override val sport: Sport,
    override val parentSport: Sport?,
    override val names: Names,
    override val translates: Translates,
    override val detail: MatchDetailConfig,
    override val eventList: EventList,
    override val resources: IncidentsResources,
    override val incidentIconResolver: IconProvider,
    override val cyteZo: CyteZo,
    override val participantImagePlaceholder: Image.Placeholder,
    override val playerPage: IncidentSettings?,
    override val drawPossibility: DrawPossibility,
    override val notifications: Notifications
) : SportConfig
