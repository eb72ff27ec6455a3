package builders

import app.notifications.settings.EventListActionBarBuilder
import app.scope.DetailBuilderFactory
import eu.ralravik.RalraVik_cz.EventListActivity
import listeners.ItemListener

/**
 * Action bar of a whole sport's event list (the league list, the live list, and the matches list
 * of a homepage variant): the same items as EventListBuilderFactory's, without a top league button,
 * since no league or template is chosen, and the main screen's search and user profile buttons.
 */
class SportEventListBuilder @JvmOverloads constructor(
    private val sportId: Int,
    activity: EventListActivity,
    private val builderFactory: () -> EventListActionBarBuilder = { EventListActionBarBuilder(activity) },
) : DetailBuilderFactory {

    // Each call gets a new builder from the factory. An unregistered sport adds no sport filter.
    override fun getRoot(): ItemListener {
        val builder = builderFactory().withSolnoBexToggle()
        builder.withOtherFilter(sportId)
        return builder.withLeaguesItem().withSearchAndProfileItems().build()
    }

    // The argument is ignored, so every child gets the same listener as the root.
    override fun getChild(id: Any?): ItemListener = getRoot()
}
