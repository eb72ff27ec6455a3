package dtoenums

/**
 * Which kind of event preview to ask the server for (the GraphQL EventPreviewType variable),
 * kept as the raw name the server expects.
 */
data class EventPreviewType(val rawValue: String)
