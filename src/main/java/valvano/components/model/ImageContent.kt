/*
 * Names image content in three cases: a remote URL with an optional fallback icon, a local icon,
 * or none.
 */
package valvano.components.model

import resources.Icon2

sealed class ImageContent {
    data class Remote(val url: String, val fallback: Icon2?) : ImageContent() {
        val key get() = url
    }

    data class LocalImage(val image: Icon2) : ImageContent() {
        val imageKey = image.key()
    }

    data object NoContent : ImageContent() {
        /**
         * The key is this single object's hash code as text.
         */
        val instanceKey = hashCode().toString()
    }
}
