package player.roster

import app.playerprofile.SearchResult
import app.playerprofile.SearchResult.ResultItem
import app.playerprofile.SearchResult.ResultItem.ResultChild
import app.evreria.TableCell
import badge.Badge
import app.config.AppConfigHolder
import valvano.components.emptyState.EmptyStateDataPlaceholderComponentModel
import valvano.components.headers.HeadersTableViewComponentModel2
import valvano.components.model.ImageContent
import valvano.components.model.LoadNextPageComponentModel
import valvano.components.model.insertLoadNextPage
import images.ImageUrlBuilder
import kotlinx.datetime.LocalDate
import layout.Alignment
import match.MatchTransfersPlayerComponentModel
import match.TransferParticipant
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import player.roster.PagedActionHandler.State
import assets.ImageAsset
import java.util.Locale

internal class RosterTableMapper(private val configuration: NotificationState) : RosterStateMapper,
    KoinComponent {
    private val resolver: ImageUrlBuilder by inject()

    /**
     * State shown when there are no rows to display.
     */
    override fun initialState() = EventModel.Initial(
        EmptyStateDataPlaceholderComponentModel(
            typeName = configuration.emptyMessage,
            subtitle = AppConfigHolder.instance().emptyStateText
        )
    )

    /**
     * Maps the fetched pages to table content, sorted by descending timestamp.
     * A load-next-page cell is added when the last fetched page is full.
     *
     * @param modelDtos the fetched pages.
     * @param state the current paging state.
     * @return the table content, or the empty state when there are no rows.
     */
    override fun buildState(modelDtos: List<SearchResult>, state: State): EventModel {
        // Pages are flattened before sorting, so ordering holds across page boundaries, not just
        // within each page.
        val rows = modelDtos.flatMap { result -> result.items }
        // Pages that all come back with no items give the empty-state model, not an empty table.
        if (rows.isEmpty()) return initialState()

        val sorted = rows.sortedWith(RowOrderComparator())
        val mapped = sorted.map { toRow(it) }
        // Only the last fetched page's size is checked, so a short page removes the load-next
        // cell.
        val displayed = if (isFullPage(modelDtos)) {
            mapped.insertLoadNextPage(state.pageNumber)
        } else {
            mapped
        }
        // Only participant rows and the load-next cell are kept; any other model type from the
        // insert step is dropped.
        val items = displayed.mapNotNull { model ->
            when (model) {
                is MatchTransfersPlayerComponentModel -> EventModel.Content.Item.Participant(model)
                is LoadNextPageComponentModel -> EventModel.Content.Item.LoadNext(model)
                else -> null
            }
        }.h0()
        return EventModel.Content(
            header = buildHeader(configuration),
            rows = items
        )
    }

    /**
     * Header row: spacer cells around the two uppercased column titles.
     */
    fun buildHeader(configuration: NotificationState) = HeadersTableViewComponentModel2(
        listOf(
            centerCell(56),
            leadingCell(configuration.firstColumnTitle.uppercase(Locale.ROOT)),
            centerCell(12),
            leadingCell(configuration.secondColumnTitle.uppercase(Locale.ROOT)),
            centerCell(16)
        )
    )

    /**
     * Builds one text cell aligned to the leading edge.
     *
     * @param label the column title.
     * @return the text cell.
     */
    fun leadingCell(label: String) = TableCell(
        content = label,
        cellStyle = TableCell.Style.Text,
        alignment = Alignment.LEADING
    )

    /**
     * Builds an empty spacer cell.
     *
     * @param width the spacer width.
     * @return the spacer cell, carrying no content.
     */
    fun centerCell(width: Int) = TableCell(
        content = "",
        cellStyle = TableCell.Style.Spacer(width),
        alignment = Alignment.CENTER
    )

    /**
     * Maps one server row; the date cell falls back to "-" when the date cannot be parsed.
     *
     * @param item the server row to map.
     * @return the row carrying the date, both transfer sides and the fee.
     */
    fun toRow(item: ResultItem): MatchTransfersPlayerComponentModel {
        // Any parse failure, including a null or malformed date, falls back to "-" and the row is
        // still shown.
        val date = runCatching { LocalDate.parse(item.date).k() }.getOrNull() ?: "-"
        return MatchTransfersPlayerComponentModel(
            date = date.toString(),
            fromData = item.from?.toEntryCell(),
            toData = item.to?.toEntryCell(),
            fee = item.fee
        )
    }

    /**
     * One side of a transfer: badge and name.
     */
    fun ResultChild.toEntryCell() = TransferParticipant(
        logo = Badge(on = mapPlayerCell(image), style = Badge.Kind.M),
        name = name,
        showFlag = false
    )

    /**
     * Remote image for the asset, or no content when there is none.
     */
    private fun mapPlayerCell(image: ImageAsset?) =
        if (image != null) {
            // A missing domain becomes an empty string, while the path is always built from the
            // asset id.
            ImageContent.Remote(
                domain = image.domain.orEmpty(),
                path = resolver.buildUrl(image.id)
            )
        } else {
            ImageContent.NoContent
        }

    /**
     * Reports whether the last fetched page came back full, so more pages may follow.
     */
    private fun isFullPage(list: List<SearchResult>): Boolean {
        // Exactly ten rows counts as full; a last page of nine or eleven rows adds no load-next
        // cell, and an empty list returns false.
        return list.lastOrNull()?.items?.size == 10
    }

    companion object

    /**
     * Orders rows by descending timestamp.
     */
    class RowOrderComparator : Comparator<ResultItem> {
        override fun compare(first: ResultItem, second: ResultItem): Int {
            // Arguments are swapped so newer timestamps sort first; compareValues places a null
            // timestamp before any value, so null rows end up last.
            return compareValues(second.timestamp, first.timestamp)
        }
    }
}
