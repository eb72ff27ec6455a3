package eu.ralravik.multiplatform.components.eventDetail.widget.draw

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

/**
 * SecondCell is nullable, so a pair may render one cell; successor uses Empty when nothing
 * follows.
 */
data class MatchDrawDoubleCellComponentModel(
    val firstCell: MatchDrawCellComponentModel,
    val secondCell: MatchDrawCellComponentModel?,
    val successor: DrawShiftComponentModel,
    val eventPairIndex: Int
) : EmptyConfigUIComponentModel {

    /**
     * Names this row by its content: the draw screen scrolls to the row whose description the
     * standings view state carries.
     */
    fun describe(): String = toString()
}
