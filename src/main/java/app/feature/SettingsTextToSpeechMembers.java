/*
 * Declares the single method that injects a SettingsTextToSpeechActivity.
 */
package app.feature;

import eu.ralravik.RalraVik_cz.SettingsTextToSpeechActivity;

public interface SettingsTextToSpeechMembers {

	void injectSettingsTextToSpeech(SettingsTextToSpeechActivity instance);
}
