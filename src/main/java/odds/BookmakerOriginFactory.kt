package odds

import odds2.OddsButtonType

/**
 * Gives the origin tag ("from" value) of a bookmaker link for the odds element that opens it.
 */
interface BookmakerOriginFactory {
    /**
     * The origin used when no button type is known.
     */
    val defaultUrl: String

    fun urlFor(type: OddsButtonType, isValid: Boolean): String

    /**
     * The origin for a pressed odds element; the flag is handed on as urlFor's isValid.
     */
    fun create(oddsButtonType: OddsButtonType, isEventLive: Boolean): String = urlFor(oddsButtonType, isEventLive)

    /**
     * The origin of links opened where no button type is known.
     */
    fun originSubType(): String = defaultUrl
}
