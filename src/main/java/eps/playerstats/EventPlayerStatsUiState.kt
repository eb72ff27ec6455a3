/*
 * Models what the event player statistics screen can show: loaded data, an empty placeholder or an
 * error. Loaded data holds a participant header and an ordered list of rows, each row being a
 * statistic or a section header. The sealed hierarchies let a `when` over a state or a row cover
 * every case.
 */
package eps.playerstats

import valvano.components.emptyState.EmptyStateDataPlaceholderComponentModel
import valvano.components.emptyState.EmptyStateErrorModel
import headers.competition.HeadersListMainComponentModel2
import headers.participant.HeadersParticipantStackComponentModel
import match.MatchPlayerStatisticsModel

sealed class EventPlayerStatsUiState {

    data class Data(
        val header: HeadersParticipantStackComponentModel,
        val components: List<ListItem>,
    ) : EventPlayerStatsUiState() {

        /**
         * Both kinds of row take their title from their model's key.
         */
        sealed class ListItem(val title: String) {

            data class StatisticItem(val model: MatchPlayerStatisticsModel) :
                    ListItem(model.key)

            data class SectionHeader(
                val model: HeadersListMainComponentModel2,
            ) : ListItem(model.key)

        }

    }

    data class Empty(val emptyComponent: EmptyStateDataPlaceholderComponentModel) : EventPlayerStatsUiState()

    data class Error(
        val emptyComponent: EmptyStateErrorModel,
    ) : EventPlayerStatsUiState()

}
