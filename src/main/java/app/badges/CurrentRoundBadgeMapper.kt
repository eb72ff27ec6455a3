/*
 * Maps a round code string to a current-round badge model. Three groups of aliases map to types
 * BP, SP and LP with localized round labels, the codes "140" and "180" get fixed text, and any
 * other string yields null. Labels come from a Config that Koin injects on first use.
 */
package app.badges

import eu.ralravik.multiplatform.components.badges.BadgesCurrentRoundComponentModel
import eu.ralravik.multiplatform.components.badges.BadgesCurrentRoundComponentModel.Type.BP
import eu.ralravik.multiplatform.components.badges.BadgesCurrentRoundComponentModel.Type.LP
import eu.ralravik.multiplatform.components.badges.BadgesCurrentRoundComponentModel.Type.SP
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import settings.Config

internal class CurrentRoundBadgeMapper : BadgeResolver, KoinComponent {

    private val config: Config by inject()

    override fun resolve(input: String): BadgesCurrentRoundComponentModel? {
        return input.toCurrentRoundModel()
    }

    private fun String.toCurrentRoundModel(): BadgesCurrentRoundComponentModel? {
        // Matching is exact and case-sensitive. For example, "2", "SB" and "|B2|" all give SP with
        // the round-two label, while "b2" or " 2" give null.
        return when (this) {
            "1", "BB", "|B1|" -> BadgesCurrentRoundComponentModel(BP, config.stringResources.getString(config.stringResources.roundOneLabel()))
            "2", "SB", "|B2|" -> BadgesCurrentRoundComponentModel(SP, config.stringResources.getString(config.stringResources.roundTwoLabel()))
            "3", "MB", "|B3|" -> BadgesCurrentRoundComponentModel(LP, config.stringResources.getString(config.stringResources.roundThreeLabel()))
            "140", -> {
                // The score codes reuse the round types. "140" shows as BP with "140+", and "180"
                // shows as SP with its plain number.
                BadgesCurrentRoundComponentModel(BP, "140+")
            }
            "180", -> {
                BadgesCurrentRoundComponentModel(SP, "180")
            }
            else -> null
        }
    }
}
