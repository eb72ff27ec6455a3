/*
 * Maps a group of postponed events into list rows: a main header with an event-count badge and an
 * expand/collapse control, then the events when expanded, then an optional scheduled header.
 * Strings and icons come from the injected Config and AppConfigHolder, and each event row is
 * produced by the ViewEffects passed in.
 */
package app.event.list2

import icons.ActionIconModel
import app.match.eventlist.ViewEffects
import app.config.AppConfigHolder
import eu.ralravik.multiplatform.components.atoms.headers.HeadersCTAComponentModel
import eu.ralravik.multiplatform.components.buttons.BadgesFavoriteComponentModel
import eu.ralravik.multiplatform.components.headers.list.main.HeadersListMainComponentModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import eu.ralravik.multiplatform.components.UIComponentModel
import settings.Config

internal class EventListMapper(
    private val eventUseCase: ViewEffects,
) : LeagueFixturesEvent, KoinComponent {

    /**
     * Koin's inject is lazy, so a Config binding must be registered before map first runs.
     */
    private val service: Config by inject()

    override fun map(dataModel: LeagueFixturesEvent.PostponedModel): List<UIComponentModel> = buildItems(dataModel)

    /**
     * An empty event list yields no rows at all, and the scheduled header is left out whatever
     * hideScheduledHeader says.
     */
    private fun buildItems(dataModel: LeagueFixturesEvent.PostponedModel) = if (dataModel.events.isEmpty()) {
        listOf()
    } else {
        // While expanded, the control carries the collapse icon and label; otherwise it carries
        // the expand ones.
        val (tabIcon, strings) = if (dataModel.isExpanded) {
            AppConfigHolder.instance.icons().collapseIcon() to service.stringResources.collapseLabel()
        } else {
            AppConfigHolder.instance.icons().expandIcon() to service.stringResources.expandLabel()
        }
        listOf(
            HeadersListMainComponentModel(
                service.stringResources.getString(service.stringResources.mainHeaderTitle()),
                favoriteBadge = BadgesFavoriteComponentModel(dataModel.events.count()),
                ctaComponent = HeadersCTAComponentModel.Expandable(
                    text = service.stringResources.getString(strings),
                    icon = ActionIconModel(
                        icon = tabIcon,
                        size = ActionIconModel.IconSize.SIZE_16,
                        color = ActionIconModel.IconColor.PRIMARY,
                    ),
                ),
            ),
        ) + buildList<UIComponentModel> {
            // With 3 events, the result is the main header, then 3 event rows and the scheduled
            // header when expanded, or only the two headers when collapsed.
            if (dataModel.isExpanded) dataModel.events.forEach { event ->
                add(eventUseCase.execute(event))
            }
        } + if (dataModel.hideScheduledHeader) {
            emptyList()
        } else {
            listOf(
                HeadersListMainComponentModel(service.stringResources.getString(service.stringResources.scheduledHeaderTitle())),
            )
        }
    }
}
