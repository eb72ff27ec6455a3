/*
 * Declares a mapper contract that turns a list of event models, with expanded and header-hiding
 * flags, into UI components.
 */
package app.event.list2

import app.eventlist6.EventListModel
import app.mapper.Mapper
import eu.ralravik.multiplatform.components.UIComponentModel

interface LeagueFixturesEvent : Mapper<LeagueFixturesEvent.PostponedModel, List<UIComponentModel>> {

    data class PostponedModel(val events: List<EventListModel>, val isExpanded: Boolean, val hideScheduledHeader: Boolean)
}
