package app.model

/**
 * Numeric model with a label whose value may be null: the current stage, its type and the stage
 * start time. id, header, label and value are the names readers use; they are views of the stage
 * fields.
 */
interface Dimension : Numeric {
    interface DimensionLabel {
        val eventStageStartTime: Int?

        val value: Int?
            get() = eventStageStartTime
        val time: Int?
            get() = eventStageStartTime
    }

    val currentEventStageId: Int

    val currentEventStageTypeId: Int

    val currentEventStageStartTime: DimensionLabel?

    val id: Int
        get() = currentEventStageId

    val header: Int
        get() = currentEventStageTypeId

    val label: DimensionLabel?
        get() = currentEventStageStartTime
}
