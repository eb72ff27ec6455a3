/*
 * Navigation bar data: player name, id, optional image and coach flag.
 */
package aldaTix

import assets.ImageAsset

data class PlayerProfileNavigationBarData(
    val playerName: String,
    val playerId: String,
    val imageWithFallbackDTO: ImageAsset?,
    val isCoach: Boolean,
)
