package settings.tts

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
            context = context,
            title = translate.getTranslation(ResourceIds.settingNoticeTtsNotificationsTitle),
            body = translate.getTranslation(ResourceIds.settingNoticeTtsBody),
            positive = translate.getTranslation(ResourceIds.alertTtsMandatoryContinue),
            neutral = translate.getTranslation(ResourceIds.calendarEventAlert),
            negative = null,
            onPositiveAction = { dialogInterface, i ->
                if (i == DialogInterface.BUTTON_POSITIVE) {
                    switchTTS.isChecked = true
                } else {
                    // The install dialog is shown before the switch is reset. Both happen before
                    // this dialog is dismissed.
                    showInstallTtsDataDialog(context)
                    switchTTS.isChecked = false
                }
                dialogInterface.dismiss()
            },
        ).apply {
            // Only for activation, a callback given to e keeps the switch unchecked when the
            // dialog is left without choosing.
            if (isActivationDialog) {
                e {
                    switchTTS.isChecked = false
                }
            }
        }.h()
    }

    fun showInstallTtsDataDialog(context: Context) {
        simpleDialogFactoryMaker.create(
            context = context,
            title = translate.getTranslation(ResourceIds.settingNoticeTtsTitle),
            body = translate.getTranslation(ResourceIds.settingNoticeTtsInstallDataTitle),
            positive = translate.getTranslation(ResourceIds.settingNoticeTtsInstallDataInstall),
            neutral = translate.getTranslation(ResourceIds.settingNoticeTtsInstallDataLater),
            negative = null,
            onPositiveAction = { dialogInterface, i ->
                if (i == DialogInterface.BUTTON_POSITIVE) {
                    openTtsStorePage(context)
                } else {
                    openTtsDataInstaller(context)
                }
                dialogInterface.dismiss()
            },
            cancelable = false,
        ).h()
    }

    fun showTtsInfoDialog(context: Context) {
        simpleDialogFactoryMaker.create(
            context = context,
            title = translate.getTranslation(ResourceIds.settingNoticeTtsTitle),
            body = translate.getTranslation(ResourceIds.settingNoticeTtsInfo),
            positive = translate.getTranslation(ResourceIds.settingNoticeTtsInfoOk),
            neutral = null,
            negative = null,
            onPositiveAction = { dialogInterface, _ ->
                dialogInterface.dismiss()
            },
        ).h()
    }

    fun openTtsDataInstaller(context : Context) {
        // ACTION_INSTALL_TTS_DATA asks the active TTS engine to install its voice data.
        // startActivity throws if no activity handles it.
        val intent = Intent()
        intent.action = TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA
        context.startActivity(intent)
    }

    fun openTtsStorePage(context: Context) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.tts")
        context.startActivity(intent)
    }
}
