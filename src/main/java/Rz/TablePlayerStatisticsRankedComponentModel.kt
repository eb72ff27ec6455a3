/*
 * Holds the data for one ranked statistics row. It exposes the order, player, stats and divider
 * through getters for the row composable. Its test id comes from visualId.
 */
package Rz

import padding.PaddingStyle
import valvano.components.model.BaseTestModel
import app.evreria.TableOrderComponentModel as TableOrderComponentModel2
import app.soltaren.TableParticipantPlayerModel

data class TablePlayerStatisticsRankedComponentModel(

    private val order: TableOrderComponentModel2,
    private val player: TableParticipantPlayerModel,
    private val stats: EventModel,
    private val participantId: String,
    private val divider: PaddingStyle,
    private var visualId: String

) : BaseTestModel() {

    fun getOrder(): TableOrderComponentModel2 {
        return order
    }

    fun getPlayer(): TableParticipantPlayerModel {
        return player
    }

    fun getStats(): EventModel {
        return stats
    }

    fun getDivider(): PaddingStyle {
        return divider
    }

    /**
     * The testTag extension reads this when tagging the row, so visualId becomes the row's test
     * identifier.
     */
    override fun testId(): String {
        return visualId
    }
}
