package model

/**
 * The fields every imported search result has: image key, name, second name (the team of a
 * player or team, the country of a tournament), sport id and country id.
 */
class ImportContext(
    val image: String,
    val title: String,
    val subtitle: String?,
    val sportId: Int,
    val countryId: Int,
)
