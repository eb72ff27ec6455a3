/*
 * Models the player card widget's states as one sealed type, so a when over EventModel can cover
 * Placeholder, Loading and Content exhaustively; only Content carries rows under its section
 * header.
 */
package eps.playerstats

import headers.competition.HeadersListMainComponentModel2
import headers.participant.HeadersParticipantStackComponentModel
import placeholders.EmptyStateComponentModel
import placeholders.HeadersParticipantStackPrimaryPlaceholderComponentModel
import statistics.StatisticCategoryUiModel

/**
 * What the player card widget shows: its placeholder header, its loading footer or its content.
 */
sealed class EventModel {

    data class Placeholder(
        val component: HeadersParticipantStackPrimaryPlaceholderComponentModel,
    ) : EventModel()

    data class Loading(
        val component: EmptyStateComponentModel,
    ) : EventModel()

    data class Content(
        val sectionHeader: HeadersParticipantStackComponentModel,
        val content: List<Row>,
    ) : EventModel() {

        /**
         * A row holds either a list header model or a single statistic category model.
         */
        sealed class Row {
            data class Header(val model: HeadersListMainComponentModel2) : Row()
            data class Stats(val model: StatisticCategoryUiModel.SingleModel) : Row()
        }
    }
}
