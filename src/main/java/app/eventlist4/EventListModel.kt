/*
 * Holds what the event list shows: either data with an optional main header and sections, each a
 * competition header over match rows, or an empty-state placeholder.
 */
package app.eventlist4

import valvano.components.emptyState.EmptyStateDataPlaceholderComponentModel
import headers.competition.HeadersListCompetitionComponentModel
import eu.ralravik.multiplatform.components.headers.list.main.HeadersListMainComponentModel
import match.MatchRowEventListComponentModel2

sealed interface EventListModel {
    data class Data(
        val header: HeadersListMainComponentModel?,
        val sections: List<Section>,
    ) : EventListModel {
        /**
         * Each section keeps its tournament, stage and template ids next to its header, so a
         * handler that receives the Section can tell which league was tapped.
         */
        data class Section(
            val id: String,
            val tournamentId: String,
            val tournamentStageId: String,
            val tournamentTemplateId: String,
            val header: HeadersListCompetitionComponentModel,
            val rows: List<MatchRowEventListComponentModel2>
        )
    }

    data class Empty(val placeholder: EmptyStateDataPlaceholderComponentModel) : EventListModel
}
