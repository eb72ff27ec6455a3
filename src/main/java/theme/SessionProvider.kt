package theme

/**
 * Gives the url of the placeholder image that the player stats table shows for an image that has
 * no url of its own.
 */
interface SessionProvider {
    val placeholderUrl: String
}
