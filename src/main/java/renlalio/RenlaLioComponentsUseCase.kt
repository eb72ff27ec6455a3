package renlalio

import app.lineups.RenlaLioModel
import eu.ralravik.multiplatform.components.UIComponentModel

/**
 * Builds the components of one missing players section of an event.
 */
interface RenlaLioComponentsUseCase {

    /**
     * The section's header and its participant rows; nothing when the section's lists are empty.
     */
    fun build(dataModel: Pair<RenlaLioModel, SectionType>): List<UIComponentModel>

    /**
     * Which players a section lists and where it stands: the lineups tab's own section, its
     * predicted-lineups form, or the summary tab's missing and unsure blocks.
     */
    enum class SectionType {
        MISSING_PLAYERS,
        MISSING_PLAYERS_PREDICTED,
        MISSING_PLAYERS_SUMMARY,
        UNSURE_PLAYERS_SUMMARY,
    }
}
