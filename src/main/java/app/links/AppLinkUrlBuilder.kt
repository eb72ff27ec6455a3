/*
 * Builds an HTTPS app-link URL, passing type as "t" and the entity id as "id".
 */
package app.links

class AppLinkUrlBuilder: AppLinkUrlProvider {

    override fun buildUrl(appLinksDomain: String, type: Int, appLinksEntityId: String): String {
        return "https://$appLinksDomain/r/?t=$type&id=$appLinksEntityId"
    }
}
