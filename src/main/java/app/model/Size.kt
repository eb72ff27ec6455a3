package app.model

/**
 * Numeric model with a step whose value may be null: the current stage, its type and the game
 * time. id, header, step and value are the names readers use; they are views of the stage fields.
 */
interface Size : Numeric {
    interface SizeStep {
        val gameTime: Int?

        val value: Int?
            get() = gameTime
        val time: Int?
            get() = gameTime
    }

    val currentEventStageId: Int

    val currentEventStageTypeId: Int

    val gameTime: SizeStep?

    val id: Int
        get() = currentEventStageId

    val header: Int
        get() = currentEventStageTypeId

    val step: SizeStep?
        get() = gameTime
}
