/*
 * Maps the strings "cricket-bat" and "cricket-ball" to icons made from the configured images, and
 * any other string to null.
 */
package app.skeletons

import config.SportConfig
import icons.Icon

class CricketItemMapper(val config: SportConfig) : TablePlayerStatisticsFormatter {
    /**
     * Throws ClassCastException if o is not a String.
     */
    override fun format(o: Any): Icon? = findItem(o as String)

    fun findItem(dataModel: String): Icon? {
        val image = when (dataModel) {
            "cricket-bat" -> config.resources.images.cricketBat
            "cricket-ball" -> config.resources.images.cricketBall
            else -> null
        }
        return image?.let { Icon(it) }
    }
}
