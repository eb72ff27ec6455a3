package app.standings3

/**
 * Gives the url an image of the player stats table shows: the image's own url, or a placeholder
 * when it has none.
 */
interface PlaceholderResolver {
    fun resolve(url: String?): String
}
