/*
 * Holds display-ready report fields, with strings already formatted by the mapper, plus the image
 * variants.
 */
package app.eventreport

import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage

data class EventReportViewState(
    val title: String,
    val authorName: String,
    val image: MultiResolutionImage,
    val published: String,
    val photoSource: String,
    val content: String,
    val settingsAdjust: String,
    val description: String
)
