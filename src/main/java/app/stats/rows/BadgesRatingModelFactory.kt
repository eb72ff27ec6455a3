package app.stats.rows

import app.ads.analytics.ColorScale
import eu.ralravik.multiplatform.components.badges.BadgesRatingComponentModel
import layout.FrameBuffer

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
        text = rating,
        type = BadgesRatingComponentModel.Type.EXACT,
        size = FrameBuffer.LARGE,
        color = badgesRatingScale.colorFor(rating, false),
    )
}
