/*
 * Loads the target of an android.resource URI. The factory accepts only that scheme. fetch
 * resolves the owning package's Resources, looks the resource up by numeric id, and branches on
 * the MIME type of its file path. XML resources become a drawable, and vector drawables are
 * rasterized to a bitmap at the requested size. Any other resource is opened as a raw stream and
 * wrapped in a buffered source. Both kinds of result report disk as their data source.
 */
package app.fetch3

import stream.HoleResultType
import decode.AdZoneHandler
import decode.AdvertZoneHandlerFactory
import decode.AnalyticsTracker
import loader.ImageLoader
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.util.TypedValue
import android.webkit.MimeTypeMap
import request.Options
import util.DrawableUtils
import util.getDrawableCompat
import util.getMimeTypeFromUrl
import util.getXmlDrawableCompat
import util.isVector

class ResourceUriFetcher(private val data: Uri, private val options: Options) : Fetcher {

    override suspend fun fetch(): FetchResult {
        // The authority names the package. A null or blank authority throws IllegalStateException.
        val pkgName = data.authority?.takeIf { it.isNotBlank() } ?: invalidUri(data)
        val resId = data.pathSegments.lastOrNull()?.toIntOrNull() ?: invalidUri(data)

        val context = options.context
        // The package manager throws if the named package is not installed.
        val r =
            if (pkgName == context.packageName) {
                context.resources
            } else {
                context.packageManager.getResourcesForApplication(pkgName)
            }

        val typedValue = TypedValue()
        // Passing true resolves references, so typedValue.string holds the final file path.
        r.getValue(resId, typedValue, true)

        // if this is an XML file we can just try and load the drawable
        val path = typedValue.string
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromUrl(path.substring(path.lastIndexOf('/'), path.length))
        if (mimeType == "text/xml") {
            var drawable = when {
                pkgName == context.packageName -> context.getDrawableCompat(resId)
                else -> context.getXmlDrawableCompat(r, resId)
            }

            var isSampled = false
            // A vector has no fixed pixel size, so it is drawn into a bitmap with the request's
            // config, size and scale, and the result is marked as sampled.
            if (isVector(drawable)) {
                isSampled = true
                val bitmap = DrawableUtils.convertToBitmap(
                    drawable = drawable,
                    config = options.config,
                    size = options.size,
                    scale = options.scale,
                    allowInexactSize = options.allowInexactSize
                )
                drawable = BitmapDrawable(context.resources, bitmap)
            }
            return DrawableResult(drawable, isSampled, AnalyticsTracker.DISK)
        }

        // Otherwise read the raw resource through a buffered source.
        val rawValue = TypedValue()
        val inputStream = r.openRawResource(resId, rawValue)
        val source = HoleResultType.buffer(HoleResultType.source(inputStream))
        // rawValue receives the resource density while the stream is opened, and that density is
        // passed on with the package and id.
        val adZoneHandlerFactory = AdvertZoneHandlerFactory(pkgName, resId, rawValue.density)
        return SourceResult(
            source = AdZoneHandler.create(source, context, adZoneHandlerFactory),
            mimeType = mimeType,
            dataSource = AnalyticsTracker.DISK
        )
    }

    fun invalidUri(uri: Uri): Nothing {
        throw IllegalStateException("Invalid android.resource URI: $uri")
    }

    companion object

    class Factory: Fetcher.Factory<Uri> {

        override fun create(data: Uri, options: Options,
                            imageLoader: ImageLoader
        ): Fetcher? {
            // Any other scheme yields null, and no fetcher is created.
            if (!isAndroidResource(data)) return null
            return ResourceUriFetcher(data, options)
        }

        private fun isAndroidResource(data: Uri): Boolean {
            return data.scheme == "android.resource"
        }
    }
}
