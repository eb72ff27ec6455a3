package profile

import assets.ImageAsset

/**
 * A favourite player's profile as the favourite players repository reads it: the player's
 * participant id, sport, name and gender, the player's first image and country, and the sport
 * whose icon the player's row shows (none when the profile does not name it).
 */
data class PlayerProfile(
    val participantId: String,
    val sportId: Int,
    val name: String,
    val gender: String,
    val image: ImageAsset?,
    val country: Participant?,
    val sport: Sport? = null,
) {
    /** The player's country: its participant id, name and first image. */
    data class Participant(
        val participantId: String,
        val name: String,
        val image: ImageAsset?,
    )

    data class Sport(
        val icon: ImageAsset?,
    )
}
