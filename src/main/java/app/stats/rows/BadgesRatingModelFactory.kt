package app.stats.rows

import app.ads.analytics.ColorScale
import eu.ralravik.multiplatform.components.badges.BadgesRatingComponentModel
import app.components.BadgeSize

class BadgesRatingModelFactory(
    private val badgesRatingScale: ColorScale,
) {

    /**
     * Always an exact, large badge with the premium flag off; only rating and theme vary.
     */
    fun createModel(
        rating: String,
        isLightMode: Boolean
    ): BadgesRatingComponentModel = BadgesRatingComponentModel(
        rating = rating,
        ratingType = BadgesRatingComponentModel.RatingType.EXACT,
        size = BadgeSize.LARGE,
        isLightMode = isLightMode,
        isLePremiumEnabled = false,
        colorScale = badgesRatingScale,
    )
}
