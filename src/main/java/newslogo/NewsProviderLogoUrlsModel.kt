/*
 * Holds one news provider's logo URLs for the dark and light themes.
 */
package newslogo

data class NewsProviderLogoUrlsModel(
	val darkThemeImageUrl: String,
	val lightThemeImageUrl: String
)
