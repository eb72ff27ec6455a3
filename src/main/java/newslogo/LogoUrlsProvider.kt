package newslogo

/**
 * Resolves a news provider's logo id to its logo URLs, one per theme.
 */
interface LogoUrlsProvider {
	fun getLogoUrls(logoId: String): NewsProviderLogoUrlsModel
}
