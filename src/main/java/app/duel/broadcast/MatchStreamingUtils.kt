/*
 * Finishes the presenter's badge rows: it adds comma separators between plain links and wraps a
 * row list into a streaming widget. That widget has an uppercase header, an optional info
 * sentence, a density chosen from the group type and its links, and a bottom divider.
 */
package app.duel.broadcast

import eu.ralravik.multiplatform.components.badges.match.BadgesMatchStreamComponentModel
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.headers.list.section.HeadersListSectionDefaultComponentModel
import eu.ralravik.multiplatform.components.match.odds.jallaNix.MatchOddsJallaNixComponentModel
import eu.ralravik.multiplatform.components.match.streaming.MatchStreamingRowComponentModel
import eu.ralravik.multiplatform.components.match.streaming.MatchStreamingWidgetComponentModel
import spacing.TopPadding
import divider.DividerStyle
import java.util.Locale

internal fun withSeparator(item: BadgesMatchStreamComponentModel, isLast: Boolean): BadgesMatchStreamComponentModel {
    // Only Link rows that are not last gain a trailing comma, so titles A, B, C render as "A,"
    // "B," "C"; affiliate and show-more badges are returned unchanged.
    return if (!isLast) {
        when (item.action) {
            is BadgesMatchStreamComponentModel.Action.Link -> item.copy(title = item.title + ",")
            is BadgesMatchStreamComponentModel.Action.AffiliateLink, is BadgesMatchStreamComponentModel.Action.ShowMore -> item
        }
    } else {
        item
    }
}

internal fun List<BadgesMatchStreamComponentModel>.hasAffiliateLink(): Boolean {
    return any { it.action is BadgesMatchStreamComponentModel.Action.AffiliateLink }
}

internal fun createStreamingWidget(
    streamingItems: List<BadgesMatchStreamComponentModel>,
    streamingTitle: String,
    broadcastProviderSubtitle: String?,
    infoRows: List<String>,
    type: String,
): MatchStreamingWidgetComponentModel {
    // Blank info rows are dropped and the rest are joined by single spaces into one sentence; when
    // none are left, the value is null.
    val responsibleGambling = infoRows.filterNot { it.isNullOrBlank() }.takeIf { it.isNotEmpty() }?.let {
        MatchOddsJallaNixComponentModel.Sentence(it.joinToString(" "), TopPadding.SMALL_8)
    }
    // Rows are dense only for a non-bookmaker group with no affiliate links. The gap divider
    // appears only when there is no info sentence, so a widget ends with one or the other.
    return MatchStreamingWidgetComponentModel(
        header = HeadersListSectionDefaultComponentModel(
            title = streamingTitle.uppercase(Locale.ROOT),
            subtitle = broadcastProviderSubtitle
        ),
        cells = MatchStreamingRowComponentModel(
            items = streamingItems,
            density = if (type != "bookmaker" && !streamingItems.hasAffiliateLink()) MatchStreamingRowComponentModel.Density.DENSE else MatchStreamingRowComponentModel.Density.SPARSE
        ),
        bottomDivider = if (responsibleGambling == null) createGapDivider() else null,
        infoRow = responsibleGambling
    )
}

private fun createGapDivider(): DividersSeparatorComponentModel {
    return DividersSeparatorComponentModel(style = DividerStyle.GAP_NO_PADDING_12_HEIGHT)
}
