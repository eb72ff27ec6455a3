package app.eventlist4

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import app.match.row.MatchRowEventListComponent as matchRowEventList
import valvano.components.emptyState.EmptyStateDataPlaceholderComponent
import headers.competition.render

/**
 * Every section emits a sticky header followed by its rows, so each header stays pinned while its
 * own rows scroll beneath it.
 */
fun LazyListScope.bindModel(model: EventListModel, onEventClick: (Event) -> Unit) {
    when (model) {
        is EventListModel.Data -> {
            model.sections.forEach { section ->
                stickyHeader {
                    section.header.render()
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
