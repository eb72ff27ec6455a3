package jalneren

import eu.ralravik.multiplatform.components.badges.BadgesFormComponentModel
import eu.ralravik.multiplatform.components.eventDetail.widget.h2h.JalneRenComponentModel
import org.koin.core.component.KoinComponent

/**
 * Maps a form code to a badge: "w", "l", "d" and their "o" overtime variants, plus "?" for the
 * next match.
 */
class JalneRenComponentMapper: JalneRenMapper<JalneRenComponentUseCaseModel, JalneRenComponentModel?>, KoinComponent {
    override fun map(dataModel: JalneRenComponentUseCaseModel): JalneRenComponentModel? {
        val (strings, winLoseIconType) = dataModel

        // Codes are matched exactly and case-sensitively; anything unlisted, like "W" or "",
        // yields null, just as null does.
        return when (winLoseIconType) {
            null -> null
            "l" -> {
                JalneRenComponentModel(
                    BadgesFormComponentModel(
                        label = strings.getString(strings.getLoseLabel()),
                        iconType = BadgesFormComponentModel.IconType.LOSE
                    )
                )
            }
            "lo" -> {
                // Same lose label and icon as "l"; only the overtime flag differs.
                JalneRenComponentModel(
                    BadgesFormComponentModel(
                        label = strings.getString(strings.getLoseLabel()),
                        iconType = BadgesFormComponentModel.IconType.LOSE,
                        overtime = true
                    )
                )
            }
            "w" -> {
                JalneRenComponentModel(
                    BadgesFormComponentModel(
                        label = strings.getString(strings.getWinLabel()),
                        iconType = BadgesFormComponentModel.IconType.WIN
                    )
                )
            }
            "wo" -> {
                // Same win label and icon as "w", with overtime set.
                JalneRenComponentModel(
                    BadgesFormComponentModel(
                        label = strings.getString(strings.getWinLabel()),
                        iconType = BadgesFormComponentModel.IconType.WIN,
                        overtime = true,
                    )
                )

            }
            "d" -> {
                JalneRenComponentModel(
                    BadgesFormComponentModel(
                        label = strings.getString(strings.getDrawLabel()),
                        iconType = BadgesFormComponentModel.IconType.DRAW
                    )
                )

            }
            "?" -> {
                // The upcoming-match badge shows a literal "?" rather than a localized string,
                // with overtime explicitly off.
                JalneRenComponentModel(
                    BadgesFormComponentModel(
                        label = "?",
                        iconType = BadgesFormComponentModel.IconType.NEXT,
                        overtime = false,
                    )
                )

            }
            else -> {
                null
            }

        }
    }

    companion object
}
