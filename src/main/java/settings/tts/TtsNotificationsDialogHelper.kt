/*
 * Shows the text-to-speech settings dialogs through the injected dialog factory, with every string
 * taken from the translator. The notifications dialog drives the TTS switch. When its positive
 * button is not chosen, it leads on to the data install dialog, which opens either the engine's
 * data installer or its store page. The installer falls back to the store page when no activity
 * handles its intent.
 */
package settings.tts

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.speech.tts.TextToSpeech
import app.feature.DialogFactory
import app.feature.ResourceIds
import eu.ralravik.RalraVik_cz.view.settings.TextToSpeechNotificationsView
import translation.StringResolver

class TtsNotificationsDialogHelper(
    private val simpleDialogFactoryMaker: DialogFactory,
    private val translate: StringResolver
) {

    fun showTtsNotificationsDialog(
        context: Context,
        switchTTS: TextToSpeechNotificationsView,
        isActivationDialog: Boolean,
    ) {
        simpleDialogFactoryMaker.create(
            activityContext = context,
            title = translate.getTranslation(ResourceIds.settingNoticeTtsNotificationsTitle),
            message = translate.getTranslation(ResourceIds.settingNoticeTtsBody),
            positiveText = translate.getTranslation(ResourceIds.alertTtsMandatoryContinue),
            neutralText = translate.getTranslation(ResourceIds.calendarEventAlert),
            negativeText = null,
            listener = { dialogInterface, i ->
                if (i == DialogInterface.BUTTON_POSITIVE) {
                    // Positive checks the switch. Any other button, such as the neutral one, opens
                    // the data install dialog and unchecks the switch.
                    switchTTS.checked = true
                } else {
                    showInstallTtsDataDialog(context)
                    switchTTS.checked = false
                }
                dialogInterface.dismiss()
            },
        ).apply {
            // Only for activation, a cancel listener keeps the switch unchecked when the
            // dialog is left without choosing.
            if (isActivationDialog) {
                setOnCancelListener {
                    switchTTS.checked = false
                }
            }
        }.show()
    }

    fun showInstallTtsDataDialog(context: Context) {
        // setCancelable(false) keeps back presses and outside taps from closing this dialog, so
        // one of its buttons has to be used.
        simpleDialogFactoryMaker.create(
            activityContext = context,
            title = translate.getTranslation(ResourceIds.settingNoticeTtsTitle),
            message = translate.getTranslation(ResourceIds.settingNoticeTtsInstallDataTitle),
            positiveText = translate.getTranslation(ResourceIds.settingNoticeTtsInstallDataInstall),
            neutralText = translate.getTranslation(ResourceIds.settingNoticeTtsInstallDataLater),
            negativeText = null,
            listener = { dialogInterface, i ->
                if (i == DialogInterface.BUTTON_POSITIVE) {
                    // Positive opens the store page, neutral only dismisses, and any other button
                    // code starts the data installer.
                    openTtsStorePage(context)
                } else if (i != DialogInterface.BUTTON_NEUTRAL) {
                    openTtsDataInstaller(context)
                }
                dialogInterface.dismiss()
            },
        ).setCancelable(false).show()
    }

    fun showTtsInfoDialog(context: Context) {
        simpleDialogFactoryMaker.create(
            activityContext = context,
            title = translate.getTranslation(ResourceIds.settingNoticeTtsTitle),
            message = translate.getTranslation(ResourceIds.settingNoticeTtsInfo),
            positiveText = translate.getTranslation(ResourceIds.settingNoticeTtsInfoOk),
            neutralText = null,
            negativeText = null,
            listener = { dialogInterface, _ ->
                dialogInterface.dismiss()
            },
        ).show()
    }

    /**
     * The platform's install-TTS-data action is sent with no target package, so the system
     * resolves which engine handles it.
     */
    fun openTtsDataInstaller(context : Context) {
        val intent = Intent()
        intent.action = TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // ActivityNotFoundException means nothing handles the action, so the store page is
            // opened instead.
            openTtsStorePage(context)
        }
    }

    fun openTtsStorePage(context: Context) {
        val intent = Intent(Intent.ACTION_VIEW)
        // Any ActivityNotFoundException from this start propagates to the caller, including
        // through openTtsDataInstaller's fallback.
        intent.data = Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.tts")
        context.startActivity(intent)
    }
}
