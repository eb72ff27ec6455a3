/*
 * Switch row for showing odds in lists. It starts from the stored ODDS_IN_LIST value. Each change
 * of the checked state logs analytics and writes the new value back to settings, and a tap on the
 * row flips the switch.
 */
package eu.ralravik.RalraVik_cz.view.settings

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsLogger
import app.core2.PreferencesHolder
import app.feature.ResourceIds
import app.settings.sort.Settings2 as Settings
import app.settings.sort.Settings2.SettingKey
import eu.ralravik.core.ui.customSwitch.SwitchView
import translation.StringResolver

class EnableOddsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SwitchView(context, attrs, defStyleAttr) {

    companion object {
        @JvmStatic
        private fun onOddsEnabledChanged(isChecked: Boolean) {
            val analytics: AnalyticsLogger = PreferencesHolder.listener
            analytics.logFlag("sett_odds_enabled", isChecked)
            analytics.setBoolParam(AnalyticsEvent.AnalyticsParam.ENABLED, isChecked)
                .trackUserProperty(AnalyticsEvent.AnalyticsEventType.SETT_ODD)
            Settings.instance.setBoolean(
                SettingKey.ODDS_IN_LIST,
                isChecked
            )
        }

        fun toggleOnClick(view: EnableOddsView, v: View?) {
            val newState: Boolean = !view.checked
            view.checked = newState
        }
    }

    init {
        setLabel(StringResolver.getInstance().getTranslation(ResourceIds.oddsEnabledLabel))
        // This is assigned before the listener is attached, so loading the stored value is neither
        // logged nor written back by it.
        checked = Settings.instance.getBoolean(SettingKey.ODDS_IN_LIST)
        setOnCheckedChangedListener { isChecked -> onOddsEnabledChanged(isChecked) }
        this.setOnClickListener { v -> toggleOnClick(this, v) }
    }
}
