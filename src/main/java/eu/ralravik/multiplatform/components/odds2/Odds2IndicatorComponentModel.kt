package eu.ralravik.multiplatform.components.odds2

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

/**
 * Which way the odds of a cell moved.
 */
data class Odds2IndicatorComponentModel(
    val direction: Direction,
) : EmptyConfigUIComponentModel {

    enum class Direction {
        UP,
        DOWN,
    }
}
