package app.lifecycle

import android.app.Activity
import app.config.AppConfig
import app.settings.sort.Settings2
import app.url.DebugMode

/**
 * Handles logic for prompting the in-app rating dialog flow.
 *
 * @property config The [AppConfig] used to retrieve remote configuration for in-app rating.
 * @property settings The [Settings2] used to track app session details such as crash-free session count.
 * @property inAppRateLauncher The [InAppRateLauncher] used to requests for in-app rating dialog.
 *
 */
class InAppRatingPrompter(
    private val config: AppConfig,
    private val settings: Settings2,
    private val inAppRateLauncher: InAppRateLauncher,
    private val debugMode: DebugMode
) : ActivityLifecycle {

    /**
     * Checked on every attach, so once the counter reaches the threshold the launch is attempted
     * on each attach while the flag stays true.
     */
    override fun attach(activity: Activity) {
        if (shouldShowInAppRating()) {
            inAppRateLauncher.launchReview(activity)
        }
    }

    /**
     * Each detach counts one more session; refresh resets the count to zero.
     */
    override fun detach() {
        settings.setInt(
            Settings2.SettingKey.CRASH_FREE_DETAILS,
            settings.getInt(Settings2.SettingKey.CRASH_FREE_DETAILS) + 1,
        )
    }

    override fun refresh() {
        settings.setInt(Settings2.SettingKey.CRASH_FREE_DETAILS, 0)
    }

    /**
     * The banner and the in-app dialog share the same counter but use separate thresholds and
     * flags.
     */
    override fun isActive(): Boolean {
        return settings.getInt(Settings2.SettingKey.CRASH_FREE_DETAILS) >= ratingBannerThreshold
                &&
                settings.getBoolean(Settings2.SettingKey.CAN_SHOW_RATING_BANNER)
    }

    fun shouldShowInAppRating(): Boolean {
        return settings.getInt(Settings2.SettingKey.CRASH_FREE_DETAILS) >= inAppRatingThreshold
                &&
                settings.getBoolean(Settings2.SettingKey.CAN_SHOW_INAPP_RATING)
    }

    /**
     * A debug override of zero or less falls back to the remote config value.
     */
    val ratingBannerThreshold: Int
        get() {
            return debugMode.bannerLimitOverride
                .takeIf { it > 0 }
                ?: config.remoteConfig().ratingBannerThreshold()
                    .get()
        }

    /**
     * Same fallback rule as the banner threshold: only positive overrides win.
     */
    val inAppRatingThreshold: Int
        get() {
            return debugMode.inAppLimitOverride
                .takeIf { it > 0 }
                ?: config.remoteConfig().inAppRatingThreshold()
                    .get()
        }
}
