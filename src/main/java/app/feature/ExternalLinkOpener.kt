/*
 * Builds and starts intents for links. openUri sends a bare URI with the standard view action for
 * the system to resolve. openWebView targets WebViewActivity and passes the URL and the show-URL
 * flag as extras.
 */
package app.feature

import android.content.Context
import android.net.Uri
import app.intent.IntentFactory
import eu.ralravik.RalraVik_cz.webView.view.WebViewActivity

class ExternalLinkOpener(private val intentFactory: IntentFactory = IntentFactory()) {

    fun openUri(context: Context, uri: Uri) {
        val intent = intentFactory.createEmptyIntent()
        intent.setData(uri)
        intent.setAction("android.intent.action.VIEW")
        context.startActivity(intent)
    }

    fun openWebView(url: String, context: Context, showUrl: Boolean) {
        val intent = intentFactory.createIntent(context, WebViewActivity::class.java)
        intent.putExtra("ARG_URL", url)
        intent.putExtra("ARG_SHOW_URL", showUrl)
        // The flags are added rather than set, so any flags the factory already put on the intent
        // are kept.
        intent.addFlags(268435456)
        context.startActivity(intent)
    }
}
