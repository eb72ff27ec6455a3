/*
 * Fills the settings dialog's views and wires its controls. Each switch starts from the
 * repository's current flow value and gets its translated label. The header button dismisses the
 * dialog, and the window is pinned to the bottom. Each switch change toggles the matching
 * repository setting, then logs an analytics event with the new state and a timestamp in seconds.
 */
package cyvotra

import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsLogger
import app.feature.ResourceIds2
import app.settings5.SettingsRepository
import app.ui.binding.SettingsBinding2
import translation.StringResolver

internal class ConsentDialogBinder(
    private val translate: StringResolver,
    private val repository: SettingsRepository,
    private val analytics: AnalyticsLogger,
    private val currentTimeGetter: () -> Long = { System.currentTimeMillis() },
) {

    fun bind(
        dialog: AlertDialog,
        binding: SettingsBinding2,
    ) {
        // The checked state is set before any listener is attached, so filling in the initial
        // value neither toggles the repository nor logs an event.
        binding.primarySwitch.setChecked(repository.sortBySportFlow.value)
        binding.primarySwitch.getSwitchLabel().text = translate.getTranslation(ResourceIds2.settingsOrderByLabel)
        // Only the first switch hides its extra text. The second switch shows an explanatory line
        // instead.
        binding.primarySwitch.getSwitchExtraInfo().visibility = View.GONE

        binding.secondarySwitch.setChecked(repository.splitMyGamesAndMyTeamsFlow.value)
        binding.secondarySwitch.getSwitchLabel().text =
            translate.getTranslation(ResourceIds2.settingsSplitTeamsLabel)
        binding.secondarySwitch.getSwitchExtraInfo().text =
            translate.getTranslation(ResourceIds2.settingsSplitTeamsInfo)

        binding.headerButton.setOnClickListener { dialog.dismiss() }

        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.setView(binding.root)

        // The repository is toggled, not set to isChecked, so switch and setting stay in step only
        // while each change arrives here once.
        binding.primarySwitch.getSwitch().setOnCheckedChangeListener { _, isChecked ->
            repository.toggleSortBySport()
            analytics
                .setBoolParam(
                    AnalyticsEvent.AnalyticsParam.ENABLED,
                    isChecked
                )
                .setLongParam(
                    AnalyticsEvent.AnalyticsParam.TIMESTAMP,
                    currentTimeGetter() / 1000
                )
                .trackUserProperty(AnalyticsEvent.AnalyticsEventType.SETT_ORDER_BY)

        }
        binding.secondarySwitch.getSwitch().setOnCheckedChangeListener { _, isChecked ->
            repository.toggleSplitMyGamesAndMyTeams()
            analytics
                .setBoolParam(AnalyticsEvent.AnalyticsParam.ENABLED, isChecked)
                .setLongParam(AnalyticsEvent.AnalyticsParam.TIMESTAMP,
                    currentTimeGetter() / 1000
                )
                .trackUserProperty(AnalyticsEvent.AnalyticsEventType.SETT_SPLIT_TEAMS)
        }

    }

}
