package app.image

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap
import app.loader2.ContentLoader

/**
 * Image loader for image requests that are based on URLs.
 *
 * Can be used for mosaic image processing (based on multi urls).
 *
 * <p>The processing of the URLs is based on the type of combination config.</p>
 */
class ImageRequestLoader(
	val urlPartFactory: () -> String,
	val imageLoader: ContentLoader,
	val bitmapDecoratorMosaic: Lazy<Transformation?> = lazy { OverlayTransformation() },
	val bitmapDecoratorSingleCircle: Lazy<Transformation?> = lazy { CircleCropTransformation(-1) },
	val bitmapDecoratorMosaicCircle: Lazy<Transformation?> = lazy { ColorOverlayTransformation(-1) },
	val bitmapDecoratorSquare: Lazy<Transformation?> = lazy { SquareCropTransformation() },
	private val bitmapToDrawableFactory: (Bitmap) -> Drawable = { BitmapDrawable(Resources.getSystem(), it) }
) {
	companion object

	/**
	 * Provides the cache key for the given image config.
	 * @param config config to provide cache key for
	 */
	fun buildCacheKey(config: ImageConfig): String {
		// The key is the layout value followed by each URL, joined with "_". For example, layout
		// value 2 with URLs "a" and "b" gives "2_a_b". With no URLs the key is just the layout
		// value.
		var key = "${config.imageLayout.value}"
		for (url in config.urls) key = key + "_" + url
		return key
	}

	/**
	 * Creates or loads an image mosaic bitmap that matches a [config].
	 * @param config image config to create image for
	 * @return bitmap or null if that was not (yet) possible
	 */
	suspend fun loadMosaic(config: ImageConfig): Bitmap? {
		val decorator = when (config.imageLayout) {
			ImageSize.SINGLE_IMAGE -> null
			ImageSize.MOSAIC -> bitmapDecoratorMosaic
			ImageSize.SINGLE_IMAGE_CIRCLE -> bitmapDecoratorSingleCircle
			ImageSize.MOSAIC_CIRCLE -> bitmapDecoratorMosaicCircle
			ImageSize.SQUARE -> bitmapDecoratorSquare
			else -> return null
		}
		// Try to load images based on URL, stop at the first one that fails (we don't wait for the other images)
		val bitmapsToMerge = ArrayList<Bitmap>()
		for (path in config.urls) {
			// The factory is called again for every path, so each URL gets the prefix it returns
			// at that moment.
			val url = "${urlPartFactory()}${path}"
			// The first failed load drops the whole mosaic: earlier bitmaps are discarded and
			// nothing is cached.
			val drawable = imageLoader.load(url, url) as Drawable? ?: return null
			bitmapsToMerge.add(drawable.toBitmap())
		}
		// stop here if the layout does not accept the number of loaded images
		if (config.imageLayout.accepts(bitmapsToMerge.size) == false) return null

		// compute image base on combination setting
		val imageBitmap = decorator?.value?.transform(*bitmapsToMerge.toTypedArray()) ?: bitmapsToMerge[0]
		// cache key of the merged image
		val cacheKey = buildCacheKey(config)
		// create drawable for the cache
		val imageDrawable = bitmapToDrawableFactory(imageBitmap)
		// store image in cache
		imageLoader.loadWithPlaceholder(imageDrawable, cacheKey)

		return imageBitmap
	}

	/**
	 * Load already merged image from cache based on the [config].
	 * @param config image config to load cached image for
	 * @return cached image or null if the image hasn't been cached
	 */
	suspend fun loadCachedDrawable(config: ImageConfig): Bitmap? = (imageLoader.loadSimple(buildCacheKey(config)) as Drawable?)?.toBitmap()
}
