package app.draw

/**
 * Store key of an event's preview data: the event and which preview it is for.
 */
data class OddsResultRequest(
    val eventId: String,
    val previewType: Type,
) {
    enum class Type {
        REPORT,
        SPORT_PREVIEW,
    }
}
