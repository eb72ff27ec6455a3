/*
 * Builds an optional small text button for duel odds. The button exists only when duel parameters
 * are present, best-odd highlighting is on and the odds type is not live.
 */
package app.components

import app.odds2.BettingTypes
import app.odds2.Odds2Model
import eu.ralravik.multiplatform.components.buttons.text.ButtonsTextSmallComponentModel
import settings.Config

class ButtonProvider(
    private val resources: Config,
) : TextButtonFactory {
    override fun createTextSmall(
        params: Odds2Model.DuelDetailParams?,
        isBestOddHighlightEnabled: Boolean,
        oddsType: BettingTypes.OddsType
    ): ButtonsTextSmallComponentModel? {
        // All three conditions must hold. A live odds type returns null even when highlighting is
        // enabled and parameters exist.
        if (params != null && isBestOddHighlightEnabled && oddsType != BettingTypes.OddsType.LIVE) {
            // The button is disabled, primary-styled and has no dropdown. Its label is the
            // configured odds button string.
            return ButtonsTextSmallComponentModel(
                text = resources.strings().asString(resources.strings().oddsButtonLabel),
                isEnabled = false,
                type = ButtonsTextSmallComponentModel.Type.PRIMARY,
                hasDropdown = false
            )
        }
        return null
    }

}
