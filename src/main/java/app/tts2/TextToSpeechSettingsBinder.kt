/*
 * Connects a text-to-speech type dropdown to a view model and stored settings. bind registers an
 * observer, then seeds the view model from the saved setting. Each selection, the initial one
 * included, updates the dropdown text, writes the setting back and logs an analytics event once
 * the lifecycle owner is active. Clicking the dropdown hands the given dialog fragment to
 * showDialog.
 */
package app.tts2

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LifecycleOwner
import app.analytics2.AnalyticsLogger
import app.feature.ResourceIds2
import app.list.ListDialog
import app.list.ListItemFactory
import app.settings.sort.Settings2
import app.tts.TranslationKey
import eu.ralravik.RalraVik_cz.view.settings.textToSpeech.DropdownView
import translation.StringResolver

class TextToSpeechSettingsBinder(
    private val analytics: AnalyticsLogger,
    private val translate: StringResolver
) {

    fun bind(
        dropdownViewModel: TextToSpeechViewModel<TranslationKey>,
        lifecycleOwner: LifecycleOwner,
        settings: Settings2,
        dropdown: DropdownView,
        dialogFragmentFactory: ListItemFactory,
        dialogListener: ListDialog.StateListener,
        showDialog: (DialogFragment) -> Unit,
        dialogFragment: DialogFragment
    ) {
        dropdownViewModel.selectedType.observe(lifecycleOwner) { key ->
            updateSelection(dropdown, settings, key)
        }
        // Seeding with the saved type re-stores the same value and logs it again, since
        // updateSelection runs for this value too.
        dropdownViewModel.setSelectedType(TranslationKey.fromValue(settings[Settings2.SettingKey.TEXT_TO_SPEECH_TYPE]))

        dropdown.setOnClickListener {
            showDialog(dialogFragment)
        }
        dropdown.setLabelText(translate.getTranslation(ResourceIds2.textToSpeechTypeLabel))
    }

    private fun updateSelection(
        view: DropdownView,
        settings: Settings2,
        translationKey: TranslationKey
    ) {
        view.setSelection(translate.getTranslation(translationKey.textId))
        settings[Settings2.SettingKey.TEXT_TO_SPEECH_TYPE] = translationKey.value
        analytics.logEvent("tts_audio_type", translationKey.audioType.name)
    }
}
