package app.model

/**
 * Numeric model whose id and header are both ints: the current stage and its type. id and header
 * are the names readers use; they are views of the stage fields.
 */
interface Position : Numeric {
    val currentEventStageId: Int

    val currentEventStageTypeId: Int

    val id: Int
        get() = currentEventStageId

    val header: Int
        get() = currentEventStageTypeId
}
