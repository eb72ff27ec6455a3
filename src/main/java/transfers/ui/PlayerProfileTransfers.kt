/*
 * Shows a player's transfers screen. The view model is built by Dimens from the player id, the
 * team id and an injected participant source factory, and its state stream is collected here. A
 * null state draws a loading skeleton, an Empty model shows its message, and a Content model shows
 * its header above a lazy list of rows. Clicking a paging frame row sends RowSelected with that
 * frame's current page number back to the view model.
 */
package transfers.ui

import player.roster.EventModel
import player.roster.ParticipantSourceFactory
import player.roster.TransfersAction.Page.RowSelected
import app.transfers.match.MatchTransfersPlayerComponentLoadingSkeleton
import valvano.components.emptyState.EmptyStateDataPlaceholderComponent
import valvano.components.headers.HeadersTableViewComponent
import components.headers.HeadersTableViewComponentLoadingSkeleton
import ui.lifecycle.LifecycleAwareScreen
import placeholder.PlaceholderBox
import alignment.PlaceholderAlignment
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewmodel.compose.viewModel
import org.koin.compose.koinInject

@Composable
fun PlayerProfileTransfers(
    teamId: Int,
    playerId: String,
    modifier: Modifier = Modifier,
    participantSourceFactory: ParticipantSourceFactory = koinInject(),
    viewModel: MatchCurrentRoundFooter = viewModel(
        factory = Dimens(playerId, teamId, participantSourceFactory),
    ),
) =
    LifecycleAwareScreen(viewModel) {
        // Each new state recomposes this block, and a null model means the skeleton is drawn
        // instead.
        val model by viewModel.state().collectAsState()
        model
            ?.run { Content(this, onClick = { viewModel.onAction(RowSelected(it)) }, modifier) }
            ?: Skeleton()
    }

@Composable
private fun Content(model: EventModel, onClick: (Int) -> Unit, modifier: Modifier = Modifier) {
    // Empty carries only a message, while Content carries the header and the rows.
    when (model) {
        is EventModel.Empty -> EmptyStateDataPlaceholderComponent(model.message)
        is EventModel.Content -> Column(modifier) {
            HeadersTableViewComponent(model.header)

            LazyColumn(
                Modifier.fillMaxWidth(),
            ) {
                buildRowList(model, onClick)
            }
        }
    }
}

private fun LazyListScope.buildRowList(
    model: EventModel.Content,
    onClick: (Int) -> Unit,
) {
    val rows = model.rows
    val rowItemContent = RowItemContent(rows, onClick)
    // Key and content type are looked up by index in the same rows list, so a row keeps its state
    // when rows shift, and keys must not repeat because LazyColumn rejects duplicate keys.
    items(
        rows.size,
        key = RowKeyLambda(::rowKey, rows),
        contentType = RowContentTypeLambda(NullContentType, rows),
        itemContent = { index -> rowItemContent.Item(index) },
    )
}

private fun rowKey(row: EventModel.Content.Row) = row.key

@Composable
private fun HeadersTableViewComponentTransfersLoadingSkeleton(modifier: Modifier = Modifier) {
    HeadersTableViewComponentLoadingSkeleton(modifier) {
        Spacer(Modifier.height(56.dp))
        PlaceholderBox(Modifier.weight(1f), alignment = PlaceholderAlignment.LEADING)
        Spacer(Modifier.height(12.dp))
        PlaceholderBox(Modifier.weight(1f), alignment = PlaceholderAlignment.LEADING)
        Spacer(Modifier.height(16.dp))
    }
}

@Composable
private fun Skeleton(modifier: Modifier = Modifier) {
    Column(modifier.fillMaxWidth()) {
        HeadersTableViewComponentTransfersLoadingSkeleton()

        // Five placeholder rows stand in for transfer rows while the model is still null.
        repeat(5) {
            MatchTransfersPlayerComponentLoadingSkeleton()
        }
    }
}
