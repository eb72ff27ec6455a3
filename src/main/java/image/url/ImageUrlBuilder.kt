/*
 * Builds an HTTPS image URL on the provider's host. The path holds an optional resize token, a
 * quality token, the image id and an optional file extension.
 */
package image.url

import image.url.ImageUrlSource.ImageURLConfiguration
import app.urls.UrlTemplateProvider

class ImageUrlBuilder(
    private val networkUrlsProvider: UrlTemplateProvider
): ImageUrlSource {
    override fun buildUrl(configuration: ImageURLConfiguration): String {
        val urlBuilder = StringBuilder()
        urlBuilder.append("https://")
        // With width 200, no height, keepAspectRatio true, quality 80, id abc and format webp, the
        // path is /r200xfq80/abc.webp. Without a resize, the path starts at q80.
        urlBuilder.append(networkUrlsProvider.host())
            .append('/')
            .append(resizeSegment(configuration))
            .append('q')
            .append(configuration.quality)
            .append('/')
            .append(configuration.id)
            .append(configuration.format.suffixWithDot())
        return urlBuilder.toString()
    }

    private fun String?.suffixWithDot(): String {
        return this?.let { ".$it" } ?: ""
    }

    private fun resizeSegment(configuration: ImageURLConfiguration): String {
        val resize = configuration.resize
        // A resize with neither dimension adds no token, so a bare "rx" is never written.
        return if (resize != null && resize.hasSize) {
            resizeSpec(resize.width, resize.height, resize.keepAspectRatio)
        } else {
            ""
        }
    }

    private fun resizeSpec(
        width: Int?,
        height: Int?,
        keepAspectRatio: Boolean,
    ): String {
        val keepAspectRatioString = if (keepAspectRatio) "f" else ""
        // A missing dimension is left empty, so only height 150 with keepAspectRatio false gives
        // rx150.
        return "r${width ?: ""}x${height ?: ""}$keepAspectRatioString"
    }
}
