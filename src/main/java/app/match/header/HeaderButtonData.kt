/*
 * Everything a header button needs for one bind, built by the controller from view state and audio
 * data.
 */
package app.match.header

import duel.detail.DetailBaseModel
import duel.detail.DuelDetailCommonModel

data class HeaderButtonData(
    val baseModel: DetailBaseModel,
    val duelDetailCommonModel: DuelDetailCommonModel,
    val audioCommentUrls: List<String>,
    val audioIsPlaying: Boolean,
    val audioButtonEnabled: Boolean
)
