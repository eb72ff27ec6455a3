/*
 * Groups a streaming widget for a match: a section header above a row of streaming cells, with an
 * optional divider and an optional info sentence.
 */
package eu.ralravik.multiplatform.components.match.streaming

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.headers.list.section.HeadersListSectionDefaultComponentModel
import eu.ralravik.multiplatform.components.match.odds.jallaNix.MatchOddsJallaNixComponentModel

/**
 * Both bottomDivider and infoRow may be null, so renderers must handle their absence.
 */
data class MatchStreamingWidgetComponentModel(
    val header: HeadersListSectionDefaultComponentModel,
    val cells: MatchStreamingRowComponentModel,
    val bottomDivider: DividersSeparatorComponentModel?,
    val infoRow: MatchOddsJallaNixComponentModel.Sentence?
) : EmptyConfigUIComponentModel
