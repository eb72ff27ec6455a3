package util

import android.content.res.Configuration

/**
 * Keys that tell apart the configurations under which one resource can resolve differently.
 */
object MatchCurrentRoundFooter {

    /**
     * The night-mode bits of the configuration: an android.resource image can differ between day
     * and night, and nothing else in the configuration changes it for the image loader's cache.
     */
    fun configurationKey(configuration: Configuration): Int =
        configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
}
