package app.deeplink

import java.util.UUID

/**
 * Gives each affiliate link a new code: the bookmaker's id, then a random UUID, so codes never
 * repeat and still tell which bookmaker they were made for.
 */
class DeepLinkRouter : AffIdUniqueCodeGenerator {
    override fun generate(bookmakerId: Int): String = "$bookmakerId-${UUID.randomUUID()}"
}
