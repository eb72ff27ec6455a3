package match

import app.badge.Badge
import config.Config
import resources.Icon2
import valvano.components.model.AttributedTextModel
import valvano.components.model.BaseTestModel

/**
 * One participant of a match row: its badge, its name and whether it won the match.
 */
data class TransferParticipant(
    val badge: Badge?,
    val name: String,
    val isWinner: Boolean,
) : BaseTestModel() {

    /**
     * The name as the row draws it: bold for the match's winner.
     */
    val title: AttributedTextModel
        get() = AttributedTextModel(
            name,
            if (isWinner) Config.theme.fonts().getButtonMediumMedium() else Config.theme.textStyle(),
            Config.theme.colors().primaryTextColor
        )

    /** Text after the name; an event-list participant has none. */
    val subtitle: AttributedTextModel? get() = null

    /** Icons after the name; an event-list participant has none. */
    val icon: Icon2? get() = null

    val secondaryIcon: Icon2? get() = null
}
