/*
 * Holds the data for one summary preview block: a section header, child components, a show-more
 * button and an expanded flag; components is typed List<Any>, so element types are unchecked.
 */
package eu.ralravik.multiplatform.components.eventDetail.widget.eventPreview

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.components.buttons.text.ButtonsTextLargeComponentModel
import eu.ralravik.multiplatform.components.headers.list.section.HeadersListSectionDefaultComponentModel

data class MatchSummaryPreviewComponentModel(
    val header: HeadersListSectionDefaultComponentModel,
    val components: List<Any>,
    val showMoreBtn: ButtonsTextLargeComponentModel,
    val expanded: Boolean,
) : EmptyConfigUIComponentModel
