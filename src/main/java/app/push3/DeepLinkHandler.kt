/*
 * Turns an incoming intent into a link to open. A "uiData" extra is run through the notification
 * config factory to get its click URL, with the "universal-link" extra as the fallback, and any
 * link found goes to the ExternalLinkOpener.
 */
package app.push3

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.errors.ErrorHandler
import app.feature.ExternalLinkOpener
import eu.ralravik.core.mobileServices.push.RemoteMessageWrapper
import eu.ralravik.notification.handler.NotificationConfigFactory

object DeepLinkHandler {
    /** Returns true if universal link was handled, false otherwise */
    fun handleUniversalLink(
        intent: Intent,
        activityStarter: ExternalLinkOpener,
        context: Context,
        nonFatal: ErrorHandler
    ): Boolean {
        val uiData = intent.getStringExtra("uiData")
        val universalLink: String?

        if (uiData != null) {
            universalLink = run {
                // Removing the extra means a later call with the same intent skips this branch and
                // reads only "universal-link".
                intent.removeExtra("uiData")
                // The payload is wrapped with an empty type and two zero arguments. A null config
                // or a null urlClick makes the elvis fall back to "universal-link".
                val conf = NotificationConfigFactory(nonFatal).createConfig(
                    RemoteMessageWrapper(mapOf("type" to "", "uiData" to uiData)),
                    0,
                    0
                )
                conf?.urlClick
            } ?: intent.getStringExtra("universal-link")
        } else {
            universalLink = intent.getStringExtra("universal-link")
        }


        return if (universalLink != null) {
            // True is returned once the URI is handed over, whatever the opener then does with it.
            activityStarter.openUri(context, Uri.parse(universalLink))
            true
        } else {
            false
        }
    }
}
