/*
 * Inputs for MatchInfoBinder; either text field may be null.
 */
package app.ui.eventstage

data class MatchInfoModel(
    val matchInfo: String?,
    val cricketMatchInfo: String?,
    val isLive: Boolean,
    val hasOnlyFinalResult: Boolean,
)
