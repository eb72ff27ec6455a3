/*
 * Immutable model that wraps a single ArticlePart as the content shown in a match report box.
 */
package eu.ralravik.multiplatform.components.eventDetail.widget.matchReport

import app.filters.ArticlePart
import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

data class MatchReportCTABoxComponentModel(
    val content: ArticlePart,
) : EmptyConfigUIComponentModel
