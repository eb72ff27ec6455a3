/*
 * Turns a BadgeFormModel into a form badge. The badge type comes from winnerFullTime, and winner
 * decides the third argument. A next-event model always becomes a "?" badge of type NEXT, whatever
 * its result strings hold. Labels are read from the string resources of a Config that Koin
 * injects.
 */
package app.badges

import eu.ralravik.multiplatform.components.badges.BadgesFormComponentModel
import eu.ralravik.multiplatform.components.badges.BadgesFormComponentModel.FormResult.DRAW
import eu.ralravik.multiplatform.components.badges.BadgesFormComponentModel.FormResult.EMPTY
import eu.ralravik.multiplatform.components.badges.BadgesFormComponentModel.FormResult.LOSE
import eu.ralravik.multiplatform.components.badges.BadgesFormComponentModel.FormResult.NEXT
import eu.ralravik.multiplatform.components.badges.BadgesFormComponentModel.FormResult.WIN
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import settings.Config

internal class FormBadgeMapper : ComponentFactory, KoinComponent {

    private val config: Config by inject()

    override fun create(input: BadgeFormModel): BadgesFormComponentModel {
        return input.toFormModel()
    }

    /**
     * The third argument is true only in these cases: "win" or "lost" with winner "draw", and
     * "draw" with winner "lost" or "win". For example, "draw"/"win" gives WIN with true, while
     * "draw"/"draw" gives DRAW without the argument. A null or unknown value at either level gives
     * an empty label with EMPTY.
     */
    private fun BadgeFormModel.toFormModel(): BadgesFormComponentModel {
        return if (isNextEvent) {
            BadgesFormComponentModel("?", NEXT)
        } else when (winnerFullTime) {
            "win" -> BadgesFormComponentModel(config.stringResources.getString(config.stringResources.getWinnerLabel()), WIN, "draw" == winner)
            "draw" -> when (winner) {
                "lost" -> BadgesFormComponentModel(
                    config.stringResources.getString(config.stringResources.getLoserLabel()), LOSE, true
                )
                "draw" -> BadgesFormComponentModel(config.stringResources.getString(config.stringResources.getDrawLabel()), DRAW)
                "win" -> BadgesFormComponentModel(config.stringResources.getString(config.stringResources.getWinnerLabel()), WIN, true)
                else -> BadgesFormComponentModel("", EMPTY)
            }
            "lost" -> BadgesFormComponentModel(config.stringResources.getString(config.stringResources.getLoserLabel()), LOSE, "draw" == winner)
            else -> BadgesFormComponentModel("", EMPTY)
        }
    }
}
