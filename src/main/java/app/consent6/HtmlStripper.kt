/*
 * Converts an HTML-encoded string to plain text using Android's legacy HTML parsing mode.
 */
package app.consent6

import android.text.Html
import app.deeplink.HtmlWrapper

class HtmlStripper : HtmlWrapper {
    override fun unescapeHtmlAndUnwrapCdata(urlParam: String): String {
        return Html.fromHtml(urlParam, Html.FROM_HTML_MODE_LEGACY).toString()
    }

}
