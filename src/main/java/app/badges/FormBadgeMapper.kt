package app.badges

import eu.ralravik.multiplatform.components.badges.BadgesFormComponentModel
import eu.ralravik.multiplatform.components.badges.BadgesFormComponentModel.Type.DRAW
import eu.ralravik.multiplatform.components.badges.BadgesFormComponentModel.Type.EMPTY
import eu.ralravik.multiplatform.components.badges.BadgesFormComponentModel.Type.LOSE
import eu.ralravik.multiplatform.components.badges.BadgesFormComponentModel.Type.NEXT
import eu.ralravik.multiplatform.components.badges.BadgesFormComponentModel.Type.WIN
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import settings.Config

internal class FormBadgeMapper : ComponentFactory, KoinComponent {

    private val config: Config by inject()

    override fun create(input: BadgeFormModel): BadgesFormComponentModel {
        return input.toFormModel()
    }

    private fun BadgeFormModel.toFormModel(): BadgesFormComponentModel {
        // An upcoming event always shows "?" regardless of either result field.
        return if (isNextEvent) {
            BadgesFormComponentModel("?", NEXT)
        } else when (winnerFullTime) {
            "win" -> BadgesFormComponentModel(config.stringResources.getString(config.stringResources.formWinLabel()), WIN, "draw" == winner)
            "draw" -> when (winner) {
                "lost" -> BadgesFormComponentModel(
                    config.stringResources.getString(config.stringResources.formLossLabel()), LOSE, true
                )
                "draw" -> BadgesFormComponentModel(config.stringResources.getString(config.stringResources.formDrawLabel()), DRAW)
                "win" -> BadgesFormComponentModel(config.stringResources.getString(config.stringResources.formWinLabel()), WIN, true)
                else -> BadgesFormComponentModel("", EMPTY)
            }
            "lost" -> BadgesFormComponentModel(config.stringResources.getString(config.stringResources.formLossLabel()), LOSE, "draw" == winner)
            else -> BadgesFormComponentModel("", EMPTY)
        }
    }
}
