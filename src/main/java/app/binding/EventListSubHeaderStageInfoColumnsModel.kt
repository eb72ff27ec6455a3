/*
 * Pairs an optional stage status header with optional columns data.
 */
package app.binding

data class EventListSubHeaderStageInfoColumnsModel(
    val stageInfoHeaderModel: ResultStatus?,
    val columnsModel: EventListSubHeaderColumnsModel?
)
