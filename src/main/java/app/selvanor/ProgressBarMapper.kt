package app.selvanor

import eu.ralravik.multiplatform.components.headers.pritavex.HeadersProgressBarComponentModel

/**
 * Maps a league's progress timeline (league.detail.ProgressTimelineModel) to the header's
 * progress bar.
 */
interface ProgressBarMapper {
    fun map(model: Any?): HeadersProgressBarComponentModel
}
