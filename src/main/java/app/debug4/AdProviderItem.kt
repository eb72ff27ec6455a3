/*
 * Binds the debug screen's ad controls to DebugMode. The ads switch is always bound. The catfish
 * switch, provider label and cycle button are wired only when all three are found in the layout.
 * Each switch saves its state from its listener. The cycle button steps DebugMode.debugAdsProvider
 * through adModes. An empty provider makes the label show the provider picked from AppConfig.
 */
package app.debug4

import android.app.Activity
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import app.config.AppConfig
import app.prefs.ResourceIds
import app.url.DebugMode

internal class AdProviderItem(
    private val config: AppConfig,
    private val debugMode: DebugMode
) : ScreenBinder {
    override fun bind(activity: Activity) {
        val ads = activity.findViewById<SwitchCompat>(ResourceIds.ad_switch)
        val catfish = activity.findViewById<SwitchCompat?>(ResourceIds.catfish_switch)
        val value = activity.findViewById<TextView?>(ResourceIds.ad_mode_value)
        val cycle = activity.findViewById<Button?>(ResourceIds.ad_mode_cycle_button)

        ads.isChecked = debugMode.isAdsEnabled
        ads.setOnCheckedChangeListener { _, isChecked ->
            debugMode.isAdsEnabled = isChecked
        }

        // If any one of the three optional views is missing, the whole group is skipped, the
        // catfish switch included.
        if (catfish != null && value != null && cycle != null) {
            catfish.isChecked = debugMode.isCatfishEnabled()
            catfish.setOnCheckedChangeListener { _, isChecked ->
                debugMode.setCatfishEnabled(isChecked)
            }
            val current = debugMode.debugAdsProvider
            value.text = current.ifEmpty { "(config) ${configLabel()}" }
            cycle.setOnClickListener {
                // A stored value not in adModes gives index -1, so (-1 + 1) % 10 = 0 restarts at
                // "revive". From the last, empty entry, index 9 also wraps to 0.
                val index = adModes.indexOf(debugMode.debugAdsProvider)
                val next = adModes[(index + 1) % adModes.size]
                debugMode.debugAdsProvider = next
                value.text = next.ifEmpty { "(config) ${configLabel()}" }
            }
        }
    }

    override fun unbind(activity: Activity) = Unit

    fun configLabel(): String {
        return if (config.ads().useSecondaryProvider().get()) {
            config.ads().secondaryProvider().get()
        } else {
            config.ads().primaryProvider().get()
        }
    }

    companion object {
        // The empty entry means "use the provider from the config".
        private val adModes = listOf(
            "revive",
            "admob",
            "huawei",
            "revive-admob",
            "admob-revive",
            "revive-huawei",
            "huawei-revive",
            "invalid-admob-revive",
            "invalid-huawei-revive",
            ""
        )
    }
}
