/*
 * Contract for an object that supplies dependencies to a SettingsActivity.
 */
package app.settings2;

import eu.ralravik.RalraVik_cz.view.settings.SettingsActivity;

public interface SettingsInjector {

	void injectSettings(SettingsActivity activity);

}
