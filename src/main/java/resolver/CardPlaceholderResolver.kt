package resolver

import resources.Icon2

/**
 * Picks the placeholder icon a player card image shows in place of a missing or loading image.
 */
interface CardPlaceholderResolver {
    fun resolve(asset: String?): Icon2?
}
