/*
 * Groups the home and away name labels and info text views.
 */
package app.ui.eventstage

import views.AddedTimeView

internal class DuelParticipantViews(
    val homeLabel: AddedTimeView,
    val awayLabel: AddedTimeView,

    val homeInfo: AddedTimeView,
    val awayInfo: AddedTimeView
)
