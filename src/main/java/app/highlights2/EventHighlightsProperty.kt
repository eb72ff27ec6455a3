package app.highlights2

/**
 * Property keys of a highlight node in the tag feed: [key] is the value of the tag ("PT") that names
 * the property, as for [app.tree.model.NodeKey].
 */
enum class EventHighlightsProperty(val key: String) {
    PROPERTY_IS_TOP("IS_TOP"),
    PROPERTY_TOP_LABEL("TOP_LABEL"),
    PROPERTY_TITLE("TITLE"),
    PROPERTY_SUBTITLE1("SUBTITLE1"),
    PROPERTY_SOURCE("SOURCE"),
    PROPERTY_TIME("TIME"),
    PROPERTY_INCIDENT_TYPE("INCIDENT_TYPE"),
    PROPERTY_PARTICIPANT_ID("PARTICIPANT_ID"),
    PROPERTY_IMAGE_URL("IMAGE_URL"),
}
