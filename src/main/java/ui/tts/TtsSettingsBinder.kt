/*
 * Wires a text-to-speech settings screen around the switch view model, whose checked value drives
 * the dropdown, voice button, stored setting and analytics. The view's switch writes back into the
 * view model instead of touching settings itself. In bind, the observer is registered before the
 * view model is seeded from the saved TEXT_TO_SPEECH setting. Tapping the compose view while
 * checked shows a dialog and speaks a test phrase.
 */
package ui.tts

import android.content.Context
import android.widget.Button
import androidx.lifecycle.LifecycleOwner
import app.analytics2.AnalyticsLogger
import app.feature.ResourceIds
import app.settings.sort.Settings2 as Settings
import app.tts.SpeechPlayer
import eu.ralravik.RalraVik_cz.view.settings.TextToSpeechNotificationsView
import eu.ralravik.RalraVik_cz.view.settings.textToSpeech.DropdownView
import settings.tts.TtsNotificationsDialogHelper
import translation.StringResolver
import ttsswitch.SwitchItemViewModel

class TtsSettingsBinder(
    private val ttsTestingSpeakDialog: TtsNotificationsDialogHelper,
    private val analytics: AnalyticsLogger,
    private val translate: StringResolver,
) {

    fun bind(
        textToSpeechNotificationsView: TextToSpeechNotificationsView,
        switchItemViewModel: SwitchItemViewModel,
        lifecycleOwner: LifecycleOwner,
        settings: Settings,
        ttsPlayer: SpeechPlayer,
        context: Context,
        dropdown: DropdownView,
        voiceItem: Button,
    ) {
        // Every checked value the view model reports goes through bindEnabledState, which is the
        // one place that persists and logs it.
        switchItemViewModel.observeChecked().observe(lifecycleOwner) {
            bindEnabledState(dropdown, textToSpeechNotificationsView, settings, voiceItem, it)
        }

        textToSpeechNotificationsView.composeView.setOnClickListener {
            onComposeClick(textToSpeechNotificationsView, context, ttsPlayer, voiceItem)
        }

        switchItemViewModel.setChecked(settings.get(Settings.SettingKey.TEXT_TO_SPEECH))
        textToSpeechNotificationsView.setOnCheckedChangedListener { onSwitchChecked(switchItemViewModel, it) }
    }

    private fun bindEnabledState(
        dropdown: DropdownView,
        notificationsView: TextToSpeechNotificationsView,
        settings: Settings,
        button: Button,
        checked: Boolean,
    ) {
        dropdown.isEnabled = checked
        // Writing only on a difference stops the view being set to a value it already shows, which
        // matters because its checked listener feeds back into the view model.
        if (notificationsView.checked != checked) {
            notificationsView.checked = checked
        }
        // Saved on every reported value, so the stored TEXT_TO_SPEECH setting follows the view
        // model.
        settings.putValue(Settings.SettingKey.TEXT_TO_SPEECH, checked)
        button.isEnabled = checked
        // Logs tts_enabled with the new checked value once for each value the observer receives.
        analytics.logFlag("tts_enabled", checked)
    }

    private fun onComposeClick(
        notificationsView: TextToSpeechNotificationsView,
        context: Context,
        ttsPlayer: SpeechPlayer,
        button: Button,
    ) {
        // Does nothing while the switch is off.
        if (notificationsView.checked) {
            ttsTestingSpeakDialog.showTtsNotificationsDialog(
                context, notificationsView, true
            )
            // The first callback shows an info dialog and disables the notifications view, and the
            // second re-enables the voice button; which speech outcome triggers each is up to
            // SpeechPlayer.
            ttsPlayer.speak(translate.getTranslation(ResourceIds.ttsTestSpeak), {
                disableTts(context, notificationsView)
            }, {
                enableVoiceButton(button)
            })
        }
    }

    private fun disableTts(context: Context, notificationsView: TextToSpeechNotificationsView) {
        ttsTestingSpeakDialog.showTtsInfoDialog(context)
        // Disables the whole notifications view rather than just its switch, and nothing in this
        // class enables it again.
        notificationsView.isEnabled = false
    }

    private fun enableVoiceButton(button: Button) {
        button.isEnabled = true
    }

    private fun onSwitchChecked(viewModel: SwitchItemViewModel, checked: Boolean) {
        // Switch changes are forwarded to the view model, and bindEnabledState applies their
        // effects when the view model reports them.
        viewModel.setChecked(checked)
    }
}
