/*
 * Static setters that write each dependency straight into a SettingsTextToSpeechActivity field.
 * The field names differ from the parameter names: speechPlayer goes into ttsPlayer, the dialog
 * helper into ttsTestingSpeakDialog, and windowInsetsHelper into windowInsetSetter.
 */
package app.feature;

import app.tts.SpeechPlayer;

import settings.tts.TtsNotificationsDialogHelper;

import eu.ralravik.RalraVik_cz.SettingsTextToSpeechActivity;

public abstract class SettingsTextToSpeechSetters {

	public static void setDialogFactory(SettingsTextToSpeechActivity activity, DialogFactory dialogFactory) {
		activity.dialogFactory = dialogFactory;
	}

	public static void setSpeechPlayer(SettingsTextToSpeechActivity activity, SpeechPlayer speechPlayer) {
		activity.ttsPlayer = speechPlayer;
	}

	public static void setTtsNotificationsDialogHelper(SettingsTextToSpeechActivity activity, TtsNotificationsDialogHelper helper) {
		activity.ttsTestingSpeakDialog = helper;
	}

	public static void setWindowInsetsHelper(SettingsTextToSpeechActivity activity, WindowInsetsHelper windowInsetsHelper) {
		activity.windowInsetSetter = windowInsetsHelper;
	}

}
