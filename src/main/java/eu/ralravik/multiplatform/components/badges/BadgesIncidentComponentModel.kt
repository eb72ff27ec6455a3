package eu.ralravik.multiplatform.components.badges

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

/**
 * A count shown over an incident icon (for example two goals). The size gives the badge's width
 * and height in dp.
 */
data class BadgesIncidentComponentModel(
    val text: String,
    val size: Size = Size.SMALL,
) : EmptyConfigUIComponentModel {

    enum class Size(val width: Int, val height: Int) {
        SMALL(12, 12),
        MEDIUM(16, 16),
    }
}
