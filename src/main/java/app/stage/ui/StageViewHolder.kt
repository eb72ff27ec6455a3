/*
 * Holds the stage text view and an optional added-time view.
 */
package app.stage.ui

import views.AddedTimeView

open class StageViewHolder @JvmOverloads constructor(
    val stageView: AddedTimeView,
    val addedTime: AddedTimeView? = null
)
