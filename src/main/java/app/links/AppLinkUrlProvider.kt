package app.links

/**
 * Builds the shareable app link for an entity of a given type.
 */
interface AppLinkUrlProvider {
    fun buildUrl(appLinksDomain: String, type: Int, appLinksEntityId: String): String
}
