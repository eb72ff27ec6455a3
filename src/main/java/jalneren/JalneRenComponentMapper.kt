/*
 * Turns a raw result code into a form badge model for an event widget. "w", "l" and "d" give a
 * win, loss or draw badge, and "wo" and "lo" are the same win and loss badges with the icon shown.
 * "?" gives a NEXT badge with literal text. A null code or any other code gives null, so nothing
 * is shown. Labels are read from the StringResources carried in the input model.
 */
package jalneren

import eu.ralravik.multiplatform.components.badges.BadgesFormComponentModel
import eu.ralravik.multiplatform.components.eventDetail.widget.h2h.JalneRenComponentModel
import org.koin.core.component.KoinComponent

class JalneRenComponentMapper: JalneRenMapper, KoinComponent {
    override fun map(dataModel: JalneRenComponentUseCaseModel): JalneRenComponentModel? {
        // Destructuring is by position, so it relies on the data class keeping strings first and
        // the code second.
        val (strings, winLoseIconType) = dataModel

        // Matching is exact and case-sensitive. For example, "W" or "w " reaches else and returns
        // null.
        return when (winLoseIconType) {
            null -> null
            "l" -> {
                JalneRenComponentModel(
                    BadgesFormComponentModel(
                        text = strings.getString(strings.getLoserLabel()),
                        result = BadgesFormComponentModel.FormResult.LOSE
                    )
                )
            }
            "lo" -> {
                // Same badge as "l", but showIcon is true.
                JalneRenComponentModel(
                    BadgesFormComponentModel(
                        text = strings.getString(strings.getLoserLabel()),
                        result = BadgesFormComponentModel.FormResult.LOSE,
                        showIcon = true
                    )
                )
            }
            "w" -> {
                JalneRenComponentModel(
                    BadgesFormComponentModel(
                        text = strings.getString(strings.getWinnerLabel()),
                        result = BadgesFormComponentModel.FormResult.WIN
                    )
                )
            }
            "wo" -> {
                // Same badge as "w", but showIcon is true.
                JalneRenComponentModel(
                    BadgesFormComponentModel(
                        text = strings.getString(strings.getWinnerLabel()),
                        result = BadgesFormComponentModel.FormResult.WIN,
                        showIcon = true,
                    )
                )

            }
            "d" -> {
                JalneRenComponentModel(
                    BadgesFormComponentModel(
                        text = strings.getString(strings.getDrawLabel()),
                        result = BadgesFormComponentModel.FormResult.DRAW
                    )
                )

            }
            "?" -> {
                // No label lookup happens here: the text is the literal "?" and the icon is hidden
                // explicitly.
                JalneRenComponentModel(
                    BadgesFormComponentModel(
                        text = "?",
                        result = BadgesFormComponentModel.FormResult.NEXT,
                        showIcon = false,
                    )
                )

            }
            else -> {
                null
            }

        }
    }

    /**
     * With an empty companion, extensions can be declared on JalneRenComponentMapper.Companion.
     */
    companion object
}
