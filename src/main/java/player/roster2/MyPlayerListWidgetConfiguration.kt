/*
 * Holds the texts and icons the roster mapper uses for its empty, error and banner states; the
 * banner texts carry placeholders that the mapper fills.
 */
package player.roster2

import resources.Icon2

data class MyPlayerListWidgetConfiguration(
    val translates: Translates,
    val resources: Resources,
) {
    data class Translates(
        val emptyStateTitleTrans: String,
        val emptyStateSubtitleTrans: String,
        val emptyStateButtonText: String,
        val errorStateTitleTrans: String,
        val errorStateSubtitleTrans: String,
        val bannerInfoText: String,
        val bannerMaxText: String,
        val bannerErrorText: String,
    )

    data class Resources(
        val disabledFavoriteIcon: Icon2,
        val emptyStateIcon: Icon2,
    )
}
