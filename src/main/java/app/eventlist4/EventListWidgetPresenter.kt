package app.eventlist4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import app.match.row.MatchRowEventListComponent as matchRowEventList
import androidx.compose.ui.Modifier
import valvano.components.emptyState.EmptyStateDataPlaceholderComponent
import headers.competition.render

/**
 * Every section emits a sticky header followed by its rows, so each header stays pinned while its
 * own rows scroll beneath it. A tap on a header hands its section (the league) to onLeagueClick.
 */
fun LazyListScope.bindModel(model: EventListModel, onLeagueClick: (EventListModel.Data.Section) -> Unit, onEventClick: (Event) -> Unit) {
    when (model) {
        is EventListModel.Data -> {
            model.sections.forEach { section ->
                stickyHeader {
                    Box(Modifier.clickable { onLeagueClick(section) }) {
                        section.header.render()
                    }
                }
                items(
                    items = section.rows,
                    key = { it.eventId },
                ) {
                    matchRowEventList(it, onEventClick)
                }
            }
        }
        is EventListModel.Empty -> {
            // An empty model renders just a single placeholder item, with no headers.
            item {
                EmptyStateDataPlaceholderComponent(model.placeholder)
            }
        }
    }
}
