package app.model

/**
 * Numeric model with a text caption: the current stage, its type and the serving participant.
 * id, header, caption and text are the names readers use; they are views of the stage fields.
 */
interface Layout2 : Numeric {
    interface LayoutCaption {
        val id: String?

        val text: String?
            get() = id
        val value: String?
            get() = id
    }

    val currentEventStageId: Int

    val currentEventStageTypeId: Int

    val servingEventParticipant: LayoutCaption?

    val id: Int
        get() = currentEventStageId

    val header: Int
        get() = currentEventStageTypeId

    val caption: LayoutCaption?
        get() = servingEventParticipant
}
