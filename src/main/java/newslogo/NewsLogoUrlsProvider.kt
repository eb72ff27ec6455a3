/*
 * Builds dark and light logo URLs for a news provider by filling the {PROVIDER} and {MODE}
 * placeholders of a shared URL template.
 */
package newslogo

import app.urls.UrlTemplateProvider

class NewsLogoUrlsProvider(private val urlProvider: UrlTemplateProvider) : LogoUrlsProvider {
	override fun getLogoUrls(logoId: String): NewsProviderLogoUrlsModel {
		return NewsProviderLogoUrlsModel(
			urlProvider.getUrlTemplate().replace("{PROVIDER}", logoId).replace("{MODE}", "dark"),
			urlProvider.getUrlTemplate().replace("{PROVIDER}", logoId).replace("{MODE}", "light")
		)
	}
}
