/*
 * Holds one compact statistics row: text with an optional icon and optional bottom text. Its text
 * alignment defaults to CENTER.
 */
package eu.ralravik.multiplatform.components.table.playerStatistics

import eu.ralravik.multiplatform.components.UIComponentModel
import icons.Icon
import layout.Alignment

data class TablePlayerStatisticsCompactRowComponentModel(
    val text: String,
    val icon: Icon? = null,
    val rightContent: List<Any>,
    val textAlignment: Alignment = Alignment.CENTER,
    val bottomContent: String? = null,
    override val configuration: Configuration? = null,
) : UIComponentModel {

    /**
     * Carries only a participant id, and the whole configuration defaults to null.
     */
    data class Configuration(
        val participantId: String,
    )
}
