package config

import app.ads.analytics.ColorScale

/**
 * The colour scale of rating badges by scale id, and the one used for unknown ids.
 */
interface BadgesRatingScalesProvider {
    fun getScale(id: Int): ColorScale
    fun getFallbackScale(): ColorScale
}
