/*
 * Input for TimeBinder: the stage type id, both results, and the time to show.
 */
package app.stage.ui

data class StageTimeModel(
    val eventStageTypeId: Int,
    val homeResult: String?,
    val awayResult: String?,
    val timeModel: TimeModel
)
