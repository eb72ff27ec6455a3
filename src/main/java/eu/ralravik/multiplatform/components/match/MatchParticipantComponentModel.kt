package eu.ralravik.multiplatform.components.match

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.components.assets.AssetsBoundingBoxComponentModel

/**
 * One participant line of a match row or draw cell. A null name and image make an empty
 * placeholder line; a winner's name is drawn strong and a LIVE participant's in the live colour.
 */
data class MatchParticipantComponentModel(
    val image: AssetsBoundingBoxComponentModel?,
    val name: String?,
    val isWinner: Boolean,
    val score: String? = null,
    val redCards: MatchAdditionalComponentModel? = null,
    val indication: MatchIndicationComponentModel? = null,
    val status: Status = Status.GENERAL,
) : EmptyConfigUIComponentModel {

    enum class Status {
        GENERAL,
        LIVE,
    }
}
