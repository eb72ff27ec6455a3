package app.screenshot

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import colors.ThemeResolver
import app.feature.LayoutIds
import app.feature.ResourceIds
import app.feature.ViewIds
import app.resources3.ColorIds
import app.resources3.DimenIds

class ScreenshotCreator private constructor(
	private val pixelCopyHelper: PixelCopyHelper,
	private val paintFactory: () -> Paint,
	private val canvasFactory: (Bitmap) -> Canvas
) {

	constructor(pixelCopyHelper: PixelCopyHelper) : this(
		pixelCopyHelper,
		{ createPaint() },
		{ bitmap: Bitmap -> createCanvas(bitmap) }
	)

	/**
	 * Takes a screenshot of contentView using PixelCopy and adds a footer to it. Passes the final
	 * Bitmap to callback, or null if the screenshot could not be taken.
	 *
	 * @see [composeFooter]
	 */
	fun captureWithFooter(contentView: View, activity: Activity, callback: (Bitmap?) -> Unit) =
		with(activity) {
			contentView.setBackgroundColor(ThemeResolver.resolveColor(this, ColorIds.footerBackground))
			val window = window
			pixelCopyHelper.captureView(
				contentView,
				window,
				onSuccess = { bitmap -> callback(composeFooter(contentView, activity, bitmap)) },
				onError = {
					contentView.setBackgroundColor(Color.TRANSPARENT)
					callback(null)
				}
			)
		}

	/**
	 * Creates a taller copy of the given bitmap with the footer layout drawn in a strip above it.
	 *
	 * @param originalBitmap original Bitmap without footer
	 * @return new Bitmap with the footer, or null if the original Bitmap has no config
	 */
	@SuppressLint("InflateParams", "ObsoleteSdkInt")
	private fun composeFooter(contentView: View, activity: Activity, originalBitmap: Bitmap): Bitmap? =
		with(activity) {
			val footerHeight = resources.getDimension(DimenIds.footerHeight).toInt()
			val enlargedBitmap: Bitmap? = originalBitmap.config?.let { config ->
				Bitmap.createBitmap(
					originalBitmap.width,
					originalBitmap.height + footerHeight,
					config
				)
			}

			enlargedBitmap?.also {
				val width = originalBitmap.width

				val mPaint = paintFactory().apply {
					color = ThemeResolver.resolveColor(this@with, ColorIds.footerText)
					style = Paint.Style.FILL
				}
				val canvas = canvasFactory(enlargedBitmap).apply {
					drawBitmap(originalBitmap, 0f, footerHeight.toFloat(), null)
					drawRect(
						0f,
						0f,
						width.toFloat(),
						footerHeight.toFloat(),
						mPaint
					)
				}

				LayoutInflater.from(this)
					.inflate(LayoutIds.footerLayout, null)
					.apply footerBlock@{
						findViewById<ImageView>(app.feature.ViewIds.footerLogo).setImageResource(
							ResourceIds.footerLogo
						)
						measure(
							View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
							View.MeasureSpec.makeMeasureSpec(footerHeight, View.MeasureSpec.EXACTLY)
						)
						layout(
							0,
							0,
							this@footerBlock.measuredWidth,
							this@footerBlock.measuredHeight
						)
						draw(canvas)
					}

				contentView.setBackgroundColor(Color.TRANSPARENT)
			}
		}

	companion object {

		private fun createPaint(): Paint = Paint()

		private fun createCanvas(bitmap: Bitmap): Canvas = Canvas(bitmap)
	}
}
