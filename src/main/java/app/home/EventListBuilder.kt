/*
 * Builds the event list action bar controller: a fresh builder from the factory gets the
 * translated list title and the league key, which may be null, and then produces the controller.
 */
package app.home

import app.feature.ResourceIds2
import app.notifications.settings.ActionBarController
import app.notifications.settings.EventListActionBarBuilder
import eu.ralravik.RalraVik_cz.EventListActivity
import translation.StringResolver

class EventListBuilder(
    private val eventListActivity: EventListActivity,
    private val translate: StringResolver,
    private val builderFactory: () -> EventListActionBarBuilder = { EventListActionBarBuilder(eventListActivity) }
) {
    fun buildEventList(leagueKey: String?): ActionBarController =
        builderFactory()
            .withTitleItem(translate.getTranslation(ResourceIds2.eventListTitle))
            .withLeagueKeyItem(leagueKey)
            .build()
}
