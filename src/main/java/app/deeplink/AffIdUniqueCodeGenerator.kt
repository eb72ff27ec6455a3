package app.deeplink

/**
 * Makes the affiliate code a bookmaker link and its click report carry, one per generated link.
 */
interface AffIdUniqueCodeGenerator {
    fun generate(bookmakerId: Int): String
}
