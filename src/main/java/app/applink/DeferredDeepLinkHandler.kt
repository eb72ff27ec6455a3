/*
 * Replays a deferred deep link only once. handle reads the stored link and compares it with the
 * last one navigated to; if they differ, it records the new link before calling launch.
 */
package app.applink

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.log.LogLevel
import app.log.LogHub
import app.log.log
import eu.ralravik.RalraVik_cz.SplashScreenActivity

class DeferredDeepLinkHandler(private val logger: LogHub) {

    fun handle(activity: Activity) {
        // The deferred link is read from its own preferences file, while the record of the last
        // handled link is kept in FEATURE_SHARED_PREF.
        val sharedPreferences = activity.getSharedPreferences("google.analytics.deferred.deeplink.prefs", Context.MODE_PRIVATE)
        val featureSharedPreferences = activity.getSharedPreferences("FEATURE_SHARED_PREF", Context.MODE_PRIVATE)
        val deferredDeepLinkUri = sharedPreferences.getString("deeplink", null)
        if (deferredDeepLinkUri != null) {
            logger.log(LogLevel.INFO) { it.log("DDL found: $deferredDeepLinkUri") }
            // Navigate only once per deferred link
            if (featureSharedPreferences.getString("previous_link", null) != deferredDeepLinkUri) {
                featureSharedPreferences.edit().putString("previous_link", deferredDeepLinkUri).apply()
                logger.log(LogLevel.INFO) { it.log("DDL navigation: $deferredDeepLinkUri") }
                launch(activity, deferredDeepLinkUri)
            }
        } else {
            logger.log(LogLevel.INFO) { it.log("DDL not found!") }
        }
    }

    fun launch(activity: Activity, deferredDeepLinkUri: String){
        // Targets SplashScreenActivity explicitly and carries the link as the data of an
        // ACTION_VIEW intent.
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(deferredDeepLinkUri), activity, SplashScreenActivity::class.java))
    }
}
