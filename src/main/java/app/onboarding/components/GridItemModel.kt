package app.onboarding.components

import eu.ralravik.multiplatform.libs.onboarding.model.GridCellParticipantCardComponentModel

/**
 * One row of the onboarding grid: the cards chunkCells put in it.
 */
data class GridItemModel(val cells: List<GridCellParticipantCardComponentModel>)
