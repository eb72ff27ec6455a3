package app.deeplink

/**
 * Makes the tracking code that a bookmaker's affiliate link carries, one per link shown, so a
 * click can be matched to the odds view it came from.
 */
interface AffIdUniqueCodeGenerator {
    fun generate(bookmakerId: Int): String
}
