/*
 * Declares the single method that injects dependencies into an App.
 */
package app.feature;

import eu.ralravik.RalraVik_cz.App;

public interface AppMembers {

	void injectApp(App instance);
}
