/*
 * Declares one callback that is handed a SplashScreenActivity instance.
 */
package app.feature;

import eu.ralravik.RalraVik_cz.SplashScreenActivity;

public interface SplashScreenCallback {
   void onSplashReady(SplashScreenActivity activity);
}
