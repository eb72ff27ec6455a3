/*
 * Flattens a nested Node2 tree of history stages into the top-level DialogItem list of an
 * ArchiveModel and locates the stage whose id came in through the constructor. Under the root's
 * first child, each category node's first child carries the category title. That node's children
 * are header groups, and their children are leaf stages. A header becomes a titled group, or its
 * leaves are inserted directly when the combined title is empty. offset tracks the top-level
 * index.
 */
package lantetor

import nodes.Node2
import nodes.PropertyType
import tree.DialogItem
import tree.PositionHolder
import tree.PositionHolderFactory

class HistoryStageTreeMapper(
    private val tournamentStageId: String,
    private val archiveModelBuilder: ArchiveModelBuilder,
    private val positionHolderFactory: PositionHolderFactory,
    private val historyStageFactory: HistoryStageFactory,
) {

    @Suppress("NestedBlockDepth", "CyclomaticComplexMethod", "LoopWithTooManyJumpStatements")
    fun buildArchiveModel(root: Node2): ArchiveModel {
        var offset = 0
        val stages: MutableList<DialogItem> = mutableListOf()
        var selectedPosition: PositionHolder = positionHolderFactory.defaultPosition()

        if (root.childCount() == 0) {
            return archiveModelBuilder
                .withStages(stages)
                .withSelectedPosition(selectedPosition)
                .withEnabled(false)
                .build()
        }

        val rootStage = root.childAt(0)
        val rootStageChildren = rootStage.childCount()
        for (i in 0 until rootStageChildren) {
            val categoryStages = rootStage.childAt(i)
            val category = categoryStages.childAt(0)
            val categoryValue = category.property(PropertyType.VALUE)
            val headerStages = category.childCount()
            for (j in 0 until headerStages) {
                val headerStage = category.childAt(j)
                val categoryTitlesList = mutableListOf<DialogItem>()
                var stagePositionInOwnCategory = -1
                val subStages = headerStage.childCount()
                for (s in 0 until subStages) {
                    val subStage = headerStage.childAt(s)
                    val subStageToAdd = createLeafStage(subStage)
                    categoryTitlesList.add(subStageToAdd)
                    if (isTournamentStageFromLeafEqualToClickedId(subStageToAdd.data() as TournamentStage)) {
                        stagePositionInOwnCategory = s
                    }
                }
                val stageWithTitle = createStageWithTitle(headerStage, categoryTitlesList, categoryValue)
                val categoryTitleIsEmpty = stageWithTitle.title.isEmpty()
                // Example: an untitled header with three leaves fills top-level slots 0 to 2 and
                // moves offset to 3. A titled header after it, with the clicked leaf at s = 1,
                // gives positionIn(3, 1) and moves offset to 4.
                if (categoryTitleIsEmpty) {
                    // Untitled groups are flattened into the top-level list
                    stages.addAll(categoryTitlesList)
                    if (stagePositionInOwnCategory != -1) {
                        selectedPosition = positionHolderFactory.positionAt(offset + stagePositionInOwnCategory)
                    }
                    offset += categoryTitlesList.size
                } else {
                    stages.add(stageWithTitle)
                    if (stagePositionInOwnCategory != -1) {
                        selectedPosition = positionHolderFactory.positionIn(offset, stagePositionInOwnCategory)
                    }
                    offset++
                }
            }
        }

        // Disabled when the list is empty or when its only item has at most one child, such as one
        // titled group with a single leaf.
        val enabled = stages.isNotEmpty() && !(stages.size == 1 && stages[0].childItems().size <= 1)
        return archiveModelBuilder
            .withEnabled(enabled)
            .withStages(stages)
            .withSelectedPosition(selectedPosition)
            .build()
    }

    /**
     * An empty category uses the header title alone, and "Europe" with "Group A" gives "Europe -
     * Group A". A null category title, or a null header title under a non-empty category, throws
     * at !!.
     */
    private fun createStageWithTitle(headerStage: Node2?, categoryTitlesList: MutableList<DialogItem>, categoryTitle: String?): DialogItem {
        val title = headerStage!!.property(PropertyType.VALUE)
        var stageCategoryTitle: String? = categoryTitle!!
        if (categoryTitle.isEmpty()) {
            stageCategoryTitle = title
        } else if (title!!.isNotEmpty()) {
            stageCategoryTitle = "$categoryTitle - $title"
        }
        return historyStageFactory.createStageWithSubStages(stageCategoryTitle ?: "", categoryTitlesList)
    }

    /**
     * Missing VALUE or TOURNAMENT_STAGE_ID properties become empty strings.
     */
    private fun createLeafStage(subStage: Node2): DialogItem {
        val subStageName = subStage.property(PropertyType.VALUE)
        val subStageTournamentStageId = subStage.property(PropertyType.TOURNAMENT_STAGE_ID)
        return historyStageFactory.createStageWithTournamentStage(subStageName ?: "", subStageTournamentStageId ?: "")
    }

    private fun isTournamentStageFromLeafEqualToClickedId(payload: TournamentStage): Boolean {
        return tournamentStageId == payload.tournamentStageId
    }
}
