/*
 * Supplies coil's cache key for a Uri. Android resource URIs get the current configuration key
 * appended, so the same resource under another configuration is cached separately. Every other URI
 * is keyed by its string.
 */
package app.resource

import android.content.ContentResolver
import android.net.Uri
import coil.key.Keyer
import coil.request.Options
import util.MatchCurrentRoundFooter

class ResourceUriKeyer : Keyer<Uri> {
    override fun key(data: Uri, options: Options): String {
        return keyFor(data, options)
    }

    fun keyFor(data: Uri, options: Options): String {
        return if (data.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            "$data-${MatchCurrentRoundFooter.configurationKey(options.context.resources.configuration)}"
        } else {
            data.toString()
        }
    }
}
