package eu.ralravik.multiplatform.components.badges

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

/**
 * A count shown over an incident icon (for example two goals).
 */
data class BadgesIncidentComponentModel(
    val text: String,
    val size: Size = Size.SMALL,
) : EmptyConfigUIComponentModel {

    enum class Size {
        SMALL,
        MEDIUM,
    }
}
