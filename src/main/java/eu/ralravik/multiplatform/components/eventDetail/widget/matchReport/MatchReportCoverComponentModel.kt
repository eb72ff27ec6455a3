/*
 * Immutable model for a match report cover, pairing an image source with a media source badge that
 * may be null, so a cover can exist without one.
 */
package eu.ralravik.multiplatform.components.eventDetail.widget.matchReport

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.components.badges.media.BadgesMediaSourceComponentModel
import eu.ralravik.multiplatform.repository.model.image.ImageSource

data class MatchReportCoverComponentModel(
    val image: ImageSource,
    val mediaSourceBadge: BadgesMediaSourceComponentModel?
) : EmptyConfigUIComponentModel
