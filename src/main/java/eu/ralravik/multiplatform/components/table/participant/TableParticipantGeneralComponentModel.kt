package eu.ralravik.multiplatform.components.table.participant

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.components.assets.AssetsBoundingBoxComponentModel
import eu.ralravik.multiplatform.components.match.MatchJerseysComponentModel
import eu.ralravik.multiplatform.components.table.standings.TableStandingsShiftComponentModel

/**
 * The participant cell of a table row: name, optional image, optional position shift and the
 * jerseys an event participant wears. EVENT rows name an event participant, GENERAL rows a team
 * or player.
 */
data class TableParticipantGeneralComponentModel(
    val title: String,
    val image: AssetsBoundingBoxComponentModel? = null,
    val shift: TableStandingsShiftComponentModel? = null,
    val type: Type = Type.GENERAL,
    val jerseyIcons: MatchJerseysComponentModel? = null,
) : EmptyConfigUIComponentModel {

    enum class Type {
        GENERAL,
        EVENT,
    }
}
