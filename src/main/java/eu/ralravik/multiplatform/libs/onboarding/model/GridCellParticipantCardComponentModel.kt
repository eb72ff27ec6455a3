/*
 * Holds the display data for one participant card in a grid, alongside a Configuration carrying
 * the card's identifiers and flags. Equality and hashing are hand-written over all five
 * properties, so any change, including toggling isSelected alone, makes two models unequal.
 */
package eu.ralravik.multiplatform.libs.onboarding.model

import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.assets.AssetsContainerComponentModel

class GridCellParticipantCardComponentModel(
    val assetContainerComponentModel: AssetsContainerComponentModel,
    val participantName: String,
    val sportName: String,
    val isSelected: Boolean,
    override val configuration: Configuration
) : UIComponentModel {

    /**
     * Because this is a data class, its equals and hashCode compare participantId, sportId,
     * isSearchResult and isPlayerInTeam by value. It is the type exposed through the overridden
     * configuration property.
     */
    data class Configuration(
        val participantId: String,
        val sportId: Int,
        val isSearchResult: Boolean,
        val isPlayerInTeam: Boolean,
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GridCellParticipantCardComponentModel) return false

        if (assetContainerComponentModel != other.assetContainerComponentModel) return false
        if (participantName != other.participantName) return false
        if (sportName != other.sportName) return false
        if (isSelected != other.isSelected) return false
        /**
         * This is compared last, and because Configuration is a data class the check is field by
         * field rather than by identity.
         */
        if (configuration != other.configuration) return false

        return true
    }

    override fun hashCode(): Int {
        var result = assetContainerComponentModel.hashCode()
        result = 31 * result + participantName.hashCode()
        result = 31 * result + sportName.hashCode()
        result = 31 * result + isSelected.hashCode()
        result = 31 * result + configuration.hashCode()
        return result
    }

    override fun toString(): String {
        return "GridCellParticipantCardComponentModel(assetContainerComponentModel=$assetContainerComponentModel, participantName=$participantName, sportName=$sportName, isSelected=$isSelected, configuration=$configuration)"
    }
}
