/*
 * Holds what the participant header composable renders: an optional subheader and info, a required
 * body, a background color that defaults to the app's configured one, and an optional action
 * forwarded on info clicks.
 */
package headers.participant

import app.headers2.HeadersParticipantInfoComponentModel
import colors.BackgroundColor
import app.config.AppConfigHolder
import valvano.components.model.BaseTestModel
import headers.ParticipantSubheaderModel
import headers.participant.body.model.ParticipantBodyModel

public data class HeadersParticipantComponentModel @JvmOverloads constructor(
    val subheader: ParticipantSubheaderModel?,
    val body: ParticipantBodyModel,
    val info: HeadersParticipantInfoComponentModel?,
    val backgroundColor: BackgroundColor = AppConfigHolder.instance.colors().backgroundColor(),
    val configuration: Action?,
) : BaseTestModel() {

    /**
     * Set once at construction from body.id, so id "42" gives "header42"; it is declared outside
     * the constructor, so equals and hashCode ignore it.
     */
    var headerKey: String = "header" + body.id

    public sealed class Action {

        public data class OnTeamClicked(public val teamId: String) : HeadersParticipantComponentModel.Action(
        )
    }
}
