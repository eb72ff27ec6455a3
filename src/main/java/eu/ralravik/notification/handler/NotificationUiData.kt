/*
 * Serializable notification display content; every field has a default, so decoding still succeeds
 * when the payload omits any of them.
 */
package eu.ralravik.notification.handler

import app.image.ImageSize
import kotlinx.serialization.Serializable

@Serializable
internal data class NotificationUiData(
    val title: String = "",
    val body: String = "",
    val imgLogo: NotificationImageLogo? = null,
    val imgPhoto: Map<String, String>? = null,
    val useBigPicture: Boolean = false,
    val urlClick: String = ""
) {


    /**
     * With no layout in the data, layout takes ImageSize.UNKNOWN's value.
     */
    @Serializable
    data class NotificationImageLogo(
        val images: List<String> = emptyList(),
        val layout: Int = ImageSize.UNKNOWN.value
    )
}
