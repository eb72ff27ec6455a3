/*
 * Models what the matches list shows: either rows, each a match or a load-next-page item, or a
 * single empty-state placeholder.
 */
package playerprofile

import valvano.components.emptyState.EmptyStateDataPlaceholderComponentModel
import valvano.components.model.LoadNextPageComponentModel
import match.MatchRowParticipantsMatchComponentModel

sealed class MatchListItem {
  data class Data(val listComponents: List<RowItem>) :
    MatchListItem() {
    /**
     * The label comes from the wrapped model: the event id for a match row and the visual id for a
     * load item.
     */
    sealed class RowItem(
      val label: String
    ) {
      data class MatchRow(
        val model: MatchRowParticipantsMatchComponentModel
      ) : RowItem(model.eventId)

      data class LoadItem(
        val model: LoadNextPageComponentModel
      ) : RowItem(model.visualId)
    }
  }

  data class Empty(val placeholder: EmptyStateDataPlaceholderComponentModel) :
    MatchListItem()
}
