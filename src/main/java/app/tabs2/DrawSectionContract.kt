/*
 * Input model for the draw section mapper: chosen round tab, tab depth, draw data and highlight
 * indexes.
 */
package app.tabs2

import app.draw2.DrawModel
import app.mapper.Mapper

interface DrawSectionContract : Mapper<Any, Any> {
    data class Model(
        val roundTab: Int,
        val isOnlyOneTabLevel: Boolean,
        val model: DrawModel,
        val nextIndex: Int?,
        val isHighlighted: Boolean,
        val previousIndexes: Pair<Int, Int?>?,
    )
}
