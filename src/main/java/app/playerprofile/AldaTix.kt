package app.playerprofile

import assets.ImageAsset

/**
 * Header data for a player profile: the player, optional country and team, and the ids of the available tabs.
 */
data class AldaTixModelDTO(
    val id: String,
    val player: Player,
    val country: Country?,
    val team: Team?,
    val tabIds: List<String>,
) {
    /**
     * Only id, name and isCoach are required; any other field may be null when the source has no
     * value for it.
     */
    data class Player(
        val id: String,
        val name: String,
        val playerImage: ImageAsset?,
        val age: Int?,
        val birthDate: String?,
        val height: Int?,
        val position: String?,
        val isCoach: Boolean,
    )

    /**
     * Absent as a whole when the header has no country; the image alone may also be null.
     */
    data class Country(
        val countryName: String,
        val countryImage: ImageAsset?,
    )

    data class Team(
        val id: String,
        val name: String,
        val teamImage: ImageAsset?,
    )
}
