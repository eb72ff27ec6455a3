/*
 * Sets a voice button's translated label and makes each click speak a translated test phrase and
 * open the TTS notifications dialog.
 */
package ui.tts2

import android.content.Context
import android.widget.Button
import app.feature.ResourceIds2
import app.tts.SpeechPlayer
import eu.ralravik.RalraVik_cz.view.settings.TextToSpeechNotificationsView
import settings.tts.TtsNotificationsDialogHelper
import translation.StringResolver

class VoiceItemBinder(
    private val ttsTestingSpeakDialog: TtsNotificationsDialogHelper,
    private val translate: StringResolver,
) {
    fun bind(voiceItem: Button, ttsPlayer: SpeechPlayer, context: Context, textToSpeechNotificationsView: TextToSpeechNotificationsView) {
        voiceItem.text = translate.getTranslation(ResourceIds2.voiceItemLabel)
        voiceItem.setOnClickListener {
            // The success and error callbacks are empty, so the speech result is ignored. The
            // dialog below opens straight after speak is called, without waiting for either
            // callback.
            ttsPlayer.speak(
                text = translate.getTranslation(ResourceIds2.voiceTestText),
                onSuccess = {},
                onError = {}
            )
            ttsTestingSpeakDialog.showTtsNotificationsDialog(context, textToSpeechNotificationsView, false)
        }
    }
}
