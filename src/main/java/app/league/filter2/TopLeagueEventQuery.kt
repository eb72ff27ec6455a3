/*
 * Builds the action bar listener for a top-league event list from a fixed chain of filter and
 * button steps.
 */
package app.league.filter2

import app.eventlist3.ListDataProvider
import app.notifications.settings.EventListActionBarBuilder
import app.scope.DetailBuilderFactory
import eu.ralravik.RalraVik_cz.EventListActivity
import listeners.ItemListener

class TopLeagueEventQuery @JvmOverloads constructor(
    private val sportId: Int,
    private val topLeagueKey: String,
    activity: EventListActivity,
    private val builderFactory: () -> EventListActionBarBuilder = { defaultBuilder(activity) }
) : DetailBuilderFactory {

    private companion object {
        fun defaultBuilder(activity: EventListActivity) = EventListActionBarBuilder(activity)
    }

    // Each call creates a new builder through builderFactory. The !! throws if withOtherFilter
    // returns null.
    override fun getRoot(): ItemListener = builderFactory()
        .withSolnoBexToggle()
        .withOtherFilter(sportId)!!
        .withLeaguesItem()
        .withTopLeagueButton(sportId, topLeagueKey)
        .build()

    // The event is ignored, so a child gets the same bar as the root.
    override fun getChild(event: Any?): ItemListener = getRoot()
}
