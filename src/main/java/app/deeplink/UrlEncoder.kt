/*
 * Form-encodes a string as UTF-8, so spaces become plus signs.
 */
package app.deeplink

import java.net.URLEncoder

object UrlEncoder {

    fun encode2(url: String): String {
        return URLEncoder.encode(url, "utf-8")
    }
}
