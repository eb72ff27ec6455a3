/*
 * Builds a banner request URL, preferring a cached one.
 */
package ads.config

class BannerUrlBuilder(
    private val bannerGeneratorUrlGetter: () -> Any?,
    private val projectId: () -> Any?,
    private val cachedUrl: String?,
) {

    fun buildUrl(adUnitId: String): String {
        // The getters are called only when cachedUrl is null.
        return cachedUrl ?: ("${bannerGeneratorUrlGetter()}?p=${projectId()}&z=$adUnitId")
    }
}
