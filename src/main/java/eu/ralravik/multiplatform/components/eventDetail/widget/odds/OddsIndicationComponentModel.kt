package eu.ralravik.multiplatform.components.eventDetail.widget.odds

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

/**
 * Arrow beside an odd telling whether it moved up or down; HIDDEN shows none. REMOVED marks an
 * odd that is no longer offered.
 */
data class OddsIndicationComponentModel(
    val direction: Direction,
    val type: Type = Type.NORMAL,
) : EmptyConfigUIComponentModel {

    enum class Direction {
        UP,
        DOWN,
        HIDDEN,
    }

    enum class Type {
        NORMAL,
        NARROW,
        REMOVED,
    }
}
