/*
 * Walks the list in steps of number cells and stops once a start index reaches the end or a short
 * final row has been added. An empty list gives an empty result. Each row is a subList view of
 * cells.
 */
package app.onboarding.components

import eu.ralravik.multiplatform.libs.onboarding.model.GridCellParticipantCardComponentModel

/**
 * Splits [cells] into rows of [number] cells; the last row may be shorter.
 */
fun chunkCells(
    number: Int,
    cells: List<GridCellParticipantCardComponentModel>
): List<GridItemModel> {
    val result = mutableListOf<GridItemModel>()
    var i = 0
    do {
        val start = i * number
        if (start >= cells.size) {
            break
        }
        // For example, with number 3 and 7 cells the rows cover indices 0 to 3, 3 to 6 and 6 to 7.
        val listTo = (i + 1) * number
        if (cells.size < listTo) {
            result.add(
                GridItemModel(
                    cells.subList(
                        start, cells.size
                    )
                )
            )
            break
        }
        result.add(GridItemModel(cells.subList(start, listTo)))
        i++
    } while (true)
    return result
}
