/*
 * Maps each odds button type, plus a validity flag that only odds cells use, to a BookmakerOrigin
 * and returns that origin's value() string. The default URL is the odds-comparison origin's value.
 */
package odds

import odds.BookmakerOrigin.ANDROID_BETSLIP
import odds.BookmakerOrigin.ANDROID_BETSLIP_INVALID
import odds.BookmakerOrigin.ANDROID_DETAIL
import odds.BookmakerOrigin.ANDROID_DETAIL_LOGO
import odds.BookmakerOrigin.ANDROID_LIVE_BETTING_STRIP
import odds.BookmakerOrigin.ANDROID_LIVE_ODDS_BETSLIP
import odds.BookmakerOrigin.ANDROID_ODDS_COMPARISON
import odds.BookmakerOrigin.ANDROID_PREMATCH_CTA
import odds2.OddsButtonType

class BookmakerLogoUrlProvider : BookmakerOriginFactory {
    override val defaultUrl = ANDROID_ODDS_COMPARISON.value()

    /**
     * The when has no else branch, so a new OddsButtonType value needs its own branch here. LOGO
     * and LIVE_LOGO share the detail-logo origin.
     */
    override fun urlFor(
        type: OddsButtonType,
        isValid: Boolean,
    ): String =
        when (type) {
            OddsButtonType.LOGO -> ANDROID_DETAIL_LOGO
            OddsButtonType.PREMATCH_BUTTON -> ANDROID_PREMATCH_CTA
            OddsButtonType.LIVE_BUTTON -> ANDROID_LIVE_BETTING_STRIP
            OddsButtonType.POSTMATCH_BUTTON -> ANDROID_DETAIL
            OddsButtonType.LIVE_LOGO -> ANDROID_DETAIL_LOGO
            // Only this branch reads isValid. For example, ODDS_CELL with isValid false gives
            // ANDROID_BETSLIP_INVALID.
            OddsButtonType.ODDS_CELL -> when {
                isValid -> ANDROID_BETSLIP
                else -> ANDROID_BETSLIP_INVALID
            }

            OddsButtonType.LIVE_ODDS_CELL -> ANDROID_LIVE_ODDS_BETSLIP
        }.value()
}
