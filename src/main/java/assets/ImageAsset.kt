package assets

/**
 * An image the mappers pick for a player, team or country: its full url (null when the feed has
 * no path), its name (the placeholder or label the feed gives) and its variant type id.
 */
data class ImageAsset(
    val url: String?,
    val name: String?,
    val variant: Int,
)
