/*
 * Builds the event-list action bar for a sport. It adds a toggle, a sport filter, a leagues item
 * and, when a value is given, a top-league button. Child requests get the same kind of root.
 */
package app.sections

import app.scope.DetailBuilderFactory
import app.event.model.SportRegistry
import config.ConfigRegistry
import config.Settings2
import app.notifications.settings.EventListActionBarBuilder
import eu.ralravik.RalraVik_cz.EventListActivity
import listeners.ItemListener

class EventListBuilderFactory @JvmOverloads constructor(
    private val paramId: Int,
    private val paramValue: String?,
    eventListActivity: EventListActivity,
    private val builderFactory: () -> EventListActionBarBuilder = { EventListActionBarBuilder(eventListActivity) },
) : DetailBuilderFactory {

    // SportRegistry.getSport(paramId) is asserted non-null, so an unknown sport id throws here.
    @Suppress("UnsafeCallOnNullableType")
    override fun getRoot(): ItemListener {
        val builder = builderFactory()
        builder.withSolnoBexToggle()

        // Falls back to the own sport id when there is no parent sport or it gives no filter
        val parentSport = ConfigRegistry.createFor(Settings2.forSport(SportRegistry.getSport(paramId)!!.sportId)).parentSport
        if (parentSport == null || builder.withOtherFilter(parentSport.id) == null) builder.withOtherFilter(paramId)

        builder.withLeaguesItem()
        // The top-league button is added only when paramValue is not null.
        paramValue?.let { builder.withTopLeagueButton(paramId, it) }
        return builder.build()
    }

    // obj is ignored, and each call asks builderFactory for a fresh builder through getRoot.
    override fun getChild(obj: Any?): ItemListener {
        return getRoot()
    }
}
